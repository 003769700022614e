// Stand-in for Oracle Universal Installer's action API, written from what SetACLs calls.
// The install log is standard output here.
package oracle.sysman.oii.oiio.oiiol;

public class OiiolTextLogger
{
  public static void appendText( String text )
  {
    System.out.println( text );
  }
}
