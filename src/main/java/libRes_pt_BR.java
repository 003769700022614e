import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese bundle. Keys must match libRes; accented characters are written as Unicode
 * escapes.
 */
public class libRes_pt_BR extends ListResourceBundle
{
  // Retrieve the table of items.
  public Object[][] getContents()
  {
    return contents;
  }
  final static Object[][] contents =
  {
    // Portuguese Resource Bundle

    // Action Names and Descriptions
    {"setACLs_name", "setACLs"},
    {"setACLs_desc", "Define as permiss\u00f5es dos arquivos inclu\u00eddos em um componente de instala\u00e7\u00e3o."},

    // Inputs and their resources.
    {"aclFile_name", "aclFile"},
    {"aclFile_desc", "Caminho para um arquivo ACL que cont\u00e9m as permiss\u00f5es."},
  };
}
