// Stand-in for Oracle Universal Installer's action API, written from what SetACLs calls.
package oracle.sysman.oii.oiip.oiipg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class OiipgFileSystem
{
  // Sets the octal mode (640, 0755, 4750 ...) on path with chmod.
  public static void setPermissions( String path, String mode ) throws IOException
  {
    if( !mode.matches( "[0-7]{1,4}" ) )
      throw new IOException( "Not an octal mode: " + mode );
    Process chmod = new ProcessBuilder( "chmod", mode, path ).redirectErrorStream( true ).start();
    String message = new BufferedReader( new InputStreamReader( chmod.getInputStream() ) ).readLine();
    try
    {
      if( chmod.waitFor() != 0 )
        throw new IOException( message );
    }
    catch( InterruptedException e )
    {
      throw new IOException( e );
    }
  }
}
