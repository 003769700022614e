// Stand-in for Oracle Universal Installer's action API, written from what SetACLs calls.
package oracle.sysman.oii.oiil;

public class OiilActionException extends Exception
{
}
