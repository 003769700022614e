// Stand-in for Oracle Universal Installer's action API, written from what SetACLs calls.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilActionCloneCapable
{
  void cloneAction( Vector inputs, Vector outLogObjects )
    throws OiilActionException;
}
