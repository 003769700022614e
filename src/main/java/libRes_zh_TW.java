import java.util.ListResourceBundle;

/**
 * Traditional Chinese bundle. The text is written as Unicode escapes; missing keys fall back to
 * libRes.
 */
public class libRes_zh_TW extends ListResourceBundle
{
  // Retrieve the table of items.
  public Object[][] getContents()
  {
    return contents;
  }
  final static Object[][] contents =
  {
    // Traditional Chinese Resource Bundle

    // Action Names and Descriptions
    {"setACLs_name", "setACLs"},
    {"setACLs_desc", "\u8a2d\u5b9a\u5b89\u88dd\u5143\u4ef6\u96a8\u9644\u6a94\u6848\u7684\u6b0a\u9650."},

    // Inputs and their resources.
    {"aclFile_name", "aclFile"},
    {"aclFile_desc", "\u5305\u542b\u6b0a\u9650\u4e4b ACL \u6a94\u6848\u7684\u8def\u5f91."},
  };
}
