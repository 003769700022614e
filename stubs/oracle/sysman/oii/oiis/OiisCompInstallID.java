// Stand-in for Oracle Universal Installer's action API, written from what SetACLs calls.
package oracle.sysman.oii.oiis;

// Identifies a component, for example oracle.rdbms.
public class OiisCompInstallID
{
  OiisCompInstallID( String name )
  {
    this.name = name;
  }
  public String getName() { return name; }

  private final String name;
}
