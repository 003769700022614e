// Stand-in for Oracle Universal Installer's action API, written from what SetACLs calls.
package oracle.sysman.oii.oiis;

public class OiisVariable
{
  OiisVariable( Object value )
  {
    this.value = value;
  }
  public Object getValue() { return value; }

  private final Object value;
}
