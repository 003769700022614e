import java.util.ListResourceBundle;

/**
 * Japanese bundle. The text is written entirely as Unicode escapes, so the source stays ASCII;
 * keys must match libRes.
 */
public class libRes_ja extends ListResourceBundle
{
  // Retrieve the table of items.
  public Object[][] getContents()
  {
    return contents;
  }
  final static Object[][] contents =
  {
    // Japanese Resource Bundle

    // Action Names and Descriptions
    {"setACLs_name", "setACLs"},
    {"setACLs_desc", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306B\u542B\u307E\u308C\u3066\u3044\u308B\u30D5\u30A1\u30A4\u30EB\u306E\u30D1\u30FC\u30DF\u30C3\u30B7\u30E7\u30F3\u3092\u8A2D\u5b9A\u3057\u307E\u3059\u3002"},

    // Inputs and their resources.
    {"aclFile_name", "aclFile"},
    {"aclFile_desc", "\u30D1\u30FC\u30DF\u30C3\u30B7\u30E7\u30F3\u3092\u542B\u3080ACL\u30D5\u30A1\u30A4\u30EB\u3078\u306E\u30D1\u30B9\u3002"},
  };
}
