import java.util.ListResourceBundle;

/**
 * Italian bundle. Keys must match libRes, and any key absent here is taken from the base bundle.
 */
public class libRes_it extends ListResourceBundle
{
  // Retrieve the table of items.
  public Object[][] getContents()
  {
    return contents;
  }
  final static Object[][] contents =
  {
    // Italian Resource Bundle

    // Action Names and Descriptions
    {"setACLs_name", "setACLs"},
    {"setACLs_desc", "Imposta le autorizzazioni per i file forniti in un componente di installazione."},

    // Inputs and their resources.
    {"aclFile_name", "aclFile"},
    {"aclFile_desc", "Percorso di un file ACL contenente le autorizzazioni."},
  };
}
