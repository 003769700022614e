// Stand-in for Oracle Universal Installer's action API, written from what SetACLs calls.
package oracle.sysman.oii.oiis;

import java.util.Collections;

// A component being installed into an Oracle home.
public class OiisCompInstallation
{
  public OiisCompInstallation( String oracleHome, String compName )
  {
    context = new OiisCompContext( Collections.<String,Object>singletonMap( "ORACLE_HOME", oracleHome ) );
    compInstallID = new OiisCompInstallID( compName );
  }
  public OiisCompContext getContext() { return context; }
  public OiisCompInstallID getCompInstallID() { return compInstallID; }

  private final OiisCompContext context;
  private final OiisCompInstallID compInstallID;
}
