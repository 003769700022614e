// Stand-in for Oracle Universal Installer's action API, written from what SetACLs calls.
package oracle.sysman.oii.oiis;

import java.util.Map;

// The installation variables of a component.
public class OiisCompContext
{
  OiisCompContext( Map<String,Object> variables )
  {
    this.variables = variables;
  }
  public OiisVariable getVariable( String name )
  {
    return new OiisVariable( variables.get( name ) );
  }

  private final Map<String,Object> variables;
}
