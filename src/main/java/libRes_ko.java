import java.util.ListResourceBundle;

/**
 * Korean bundle. The text is written as Unicode escapes, which keeps the source ASCII; keys must
 * match libRes.
 */
public class libRes_ko extends ListResourceBundle
{
  // Retrieve the table of items.
  public Object[][] getContents()
  {
    return contents;
  }
  final static Object[][] contents =
  {
    // Korean Resource Bundle

    // Action Names and Descriptions
    {"setACLs_name", "setACLs"},
    {"setACLs_desc", "\uC124\uCE58 \uAD6C\uC131 \uC694\uC18C\uC5D0 \uD3EC\uD568\uB41C \uD30C\uC77C\uC758 \uAD8C\uD55C \uC124\uC815\uC744 \uC124\uC815\uD569\uB2C8\uB2E4."},

    // Inputs and their resources.
    {"aclFile_name", "aclFile"},
    {"aclFile_desc", "\uAD8C\uD55C \uC124\uC815\uC744 \uD3EC\uD568\uD558\uACE0 \uC788\uB294 ACL \uD30C\uC77C\uC758 \uACBD\uB85C\uC785\uB2C8\uB2E4."},
  };
}
