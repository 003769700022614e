/*
 * Checks that the libRes bundle for each listed locale is its own class and gives non-empty text
 * for four keys. It also checks that the German text differs from the English.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

public class libResTest
{
  private static final String[] KEYS = { "setACLs_name", "setACLs_desc", "aclFile_name", "aclFile_desc" };

  @Test
  public void eachBundleGivesEveryKey()
  {
    String[] suffixes = { "", "_de", "_es", "_fr", "_it", "_ja", "_ko", "_pt_BR", "_zh_CN", "_zh_TW" };
    for( String suffix : suffixes )
    {
      // For example, _pt_BR becomes pt-BR, and the empty suffix gives the root locale.
      Locale locale = Locale.forLanguageTag( suffix.replaceFirst( "_", "" ).replace( '_', '-' ) );
      ResourceBundle bundle = ResourceBundle.getBundle( "libRes", locale );
      // The class name check fails if the lookup fell back to a parent bundle.
      assertEquals( "libRes" + suffix, bundle.getClass().getName() );
      for( String key : KEYS )
        assertFalse( suffix + " " + key, bundle.getString( key ).isEmpty() );
    }
  }

  @Test
  public void translatedBundleDiffersFromEnglish()
  {
    assertNotEquals( ResourceBundle.getBundle( "libRes", Locale.ROOT ).getString( "setACLs_desc" ),
                     ResourceBundle.getBundle( "libRes", Locale.GERMAN ).getString( "setACLs_desc" ) );
  }
}
