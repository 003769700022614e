import java.util.ListResourceBundle;

/**
 * Base bundle. Localized bundles must use the same keys, because lookups are by key name.
 */
public class libRes extends ListResourceBundle
{
  // Retrieve the table of items.
  public Object[][] getContents()
  {
    return contents;
  }
  final static Object[][] contents =
  {
    // Action Names and Descriptions
    {"setACLs_name", "setACLs"},
    {"setACLs_desc", "Sets the permissions for the files shipped in an install component."},

    // Inputs and their resources.
    {"aclFile_name", "aclFile"},
    {"aclFile_desc", "Path to an ACL file containing the permissions."},
  };
}
