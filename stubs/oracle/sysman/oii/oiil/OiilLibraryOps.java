// Stand-in for Oracle Universal Installer's action API, written from what SetACLs calls.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public class OiilLibraryOps
{
  // The value of the input element called name, or null when there is none.
  public static Object retItem( Vector inputs, String name )
  {
    for( Object item : inputs )
    {
      if( item instanceof OiilActionInputElement
          && name.equals( ((OiilActionInputElement) item).getName() ) )
        return ((OiilActionInputElement) item).getValue();
    }
    return null;
  }
}
