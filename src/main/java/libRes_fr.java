import java.util.ListResourceBundle;

/**
 * French bundle. Keys must match libRes; missing ones fall back to it, and accents are written as
 * Unicode escapes.
 */
public class libRes_fr extends ListResourceBundle
{
  // Retrieve the table of items.
  public Object[][] getContents()
  {
    return contents;
  }
  final static Object[][] contents =
  {
    // French Resource Bundle

    // Action Names and Descriptions
    {"setACLs_name", "setACLs"},
    {"setACLs_desc", "D\u00e9finit les droits d'acc\u00e8s sur les fichiers contenus dans un composant install\u00e9."},

    // Inputs and their resources.
    {"aclFile_name", "aclFile"},
    {"aclFile_desc", "Chemin vers un fichier de liste de contr\u00f4le d'acc\u00e8s contenant les droits d'acc\u00e8s."},
  };
}
