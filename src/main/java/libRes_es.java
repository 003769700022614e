import java.util.ListResourceBundle;

/**
 * Spanish bundle. The literal accented character relies on the compiler's source encoding, unlike
 * the escaped forms in other bundles.
 */
public class libRes_es extends ListResourceBundle
{
  // Retrieve the table of items.
  public Object[][] getContents()
  {
    return contents;
  }
  final static Object[][] contents =
  {
    // Spanish Resource Bundle

    // Action Names and Descriptions
    {"setACLs_name", "setACLs"},
    {"setACLs_desc", "Define los permisos para los archivos enviados en un componente de instalación."},

    // Inputs and their resources.
    {"aclFile_name", "aclFile"},
    {"aclFile_desc", "Ruta al archivo ACL que contiene los permisos."},
  };
}
