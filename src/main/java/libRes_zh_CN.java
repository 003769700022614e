import java.util.ListResourceBundle;

/**
 * Simplified Chinese bundle. The text is written as Unicode escapes; missing keys fall back to
 * libRes.
 */
public class libRes_zh_CN extends ListResourceBundle
{
  // Retrieve the table of items.
  public Object[][] getContents()
  {
    return contents;
  }
  final static Object[][] contents =
  {
    // Simplified Chinese Resource Bundle

    // Action Names and Descriptions
    {"setACLs_name", "setACLs"},
    {"setACLs_desc", "\u4e3a\u5728\u5b89\u88c5\u7ec4\u4ef6\u4e2d\u9644\u5e26\u7684\u6587\u4ef6\u8bbe\u7f6e\u6743\u9650\u3002"},

    // Inputs and their resources.
    {"aclFile_name", "aclFile"},
    {"aclFile_desc", "\u5305\u542b\u6743\u9650\u7684 ACL \u6587\u4ef6\u7684\u8def\u5f84\u3002"},
  };
}
