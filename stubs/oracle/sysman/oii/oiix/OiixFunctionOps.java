// Stand-in for Oracle Universal Installer's action API, written from what SetACLs calls.
package oracle.sysman.oii.oiix;

public class OiixFunctionOps
{
  public static boolean isPlatformUnix()
  {
    return !System.getProperty( "os.name" ).startsWith( "Windows" );
  }

  // The platform's directory name, from os.name: Linux gives linux, Mac OS X gives macosx.
  public static String getPlatformDirectoryName()
  {
    return System.getProperty( "os.name" ).toLowerCase().replaceAll( "\\s+", "" );
  }
}
