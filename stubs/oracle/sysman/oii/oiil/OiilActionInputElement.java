// Stand-in for Oracle Universal Installer's action API, written from what SetACLs calls.
package oracle.sysman.oii.oiil;

// One named input of an action.
public class OiilActionInputElement
{
  public OiilActionInputElement( String name, Object value )
  {
    this.name = name;
    this.value = value;
  }
  String getName() { return name; }
  Object getValue() { return value; }

  private final String name;
  private final Object value;
}
