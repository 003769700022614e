import java.util.ListResourceBundle;

/**
 * German bundle. Any key missing here falls back to libRes; umlauts are written as Unicode
 * escapes.
 */
public class libRes_de extends ListResourceBundle
{
  // Retrieve the table of items.
  public Object[][] getContents()
  {
    return contents;
  }
  final static Object[][] contents =
  {
    // German Resource Bundle

    // Action Names and Descriptions
    {"setACLs_name", "setACLs"},
    {"setACLs_desc", "Legt die Berechtigungen f\u00fcr die in einer Installationskomponente mitgelieferten Dateien fest."},

    // Inputs and their resources.
    {"aclFile_name", "aclFile"},
    {"aclFile_desc", "Pfad zu einer ACL-Datei, die die Berechtigungen enth\u00e4lt."},
  };
}
