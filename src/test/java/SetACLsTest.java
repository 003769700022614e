/*
 * Checks the permission changes SetACLs makes in a temporary Oracle home of empty files. Each test
 * writes ACL lines of the form "mode path" under install/acls, or a shell script under
 * install/permissions, then runs an action or main and compares POSIX mode strings.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Scanner;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SetACLsTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private Path home;

  @Before
  public void makeHome() throws IOException
  {
    // write also creates the parent directories bin, lib, lib/sub, data and data/sub.
    home = tmp.newFolder( "oh" ).toPath();
    for( String file : new String[] { "bin/tool", "bin/other", "lib/a", "lib/sub/b", "data/sub/f" } )
      write( file, "" );
  }

  @Test
  public void installActionAppliesTheComponentsAclFiles() throws Exception
  {
    String other = mode( "bin/other" );
    // The commented 604 line must leave bin/other unchanged, and the path that does not exist must
    // not make installAction fail.
    write( "install/acls/comp.acl", "# 604 bin/other\n640 bin/tool\n640 no/such/file\n" );
    // A trailing slash applies 640 below lib: files get rw-r-----, while lib and lib/sub get
    // rwxr-x---, with execute added wherever read is set.
    write( "install/acls/s_comp.acl", "640 lib/\n" );
    // With a double slash, 750 applies to directories and files alike, data/sub/f included.
    write( "install/acls/ss_comp.acl", "750 data//\n" );

    new SetACLs().installAction( inputs( null ), new Vector() );

    assertEquals( "rw-r-----", mode( "bin/tool" ) );
    assertEquals( other, mode( "bin/other" ) );
    for( String file : new String[] { "lib/a", "lib/sub/b" } )
      assertEquals( "rw-r-----", mode( file ) );
    for( String dir : new String[] { "lib", "lib/sub" } )
      assertEquals( "rwxr-x---", mode( dir ) );
    for( String path : new String[] { "data", "data/sub", "data/sub/f" } )
      assertEquals( "rwxr-x---", mode( path ) );
  }

  @Test
  public void aclFileInputIsTheOnlyFileRead() throws Exception
  {
    String tool = mode( "bin/tool" );
    write( "install/acls/comp.acl", "640 bin/tool\n" );
    write( "custom.acl", "604 bin/other\n" );

    new SetACLs().installAction( inputs( home.resolve( "custom.acl" ).toString() ), new Vector() );

    assertEquals( "rw----r--", mode( "bin/other" ) );
    assertEquals( tool, mode( "bin/tool" ) );
  }

  @Test
  public void permissionScriptGetsOracleHomeAndPlatformDirectory() throws Exception
  {
    // The script writes its two arguments under $1, and echo supplies the trailing newline. With
    // this stub, an os.name of Linux gives linux as the second argument.
    write( "install/permissions/comp.sh", "echo \"$1 $2\" > \"$1/args\"\n" );

    new SetACLs().installAction( inputs( null ), new Vector() );

    assertEquals( home + " " + OiixFunctionOps.getPlatformDirectoryName() + "\n",
                  new String( Files.readAllBytes( home.resolve( "args" ) ), StandardCharsets.UTF_8 ) );
  }

  @Test
  public void skipPropertyChangesNothing() throws Exception
  {
    String tool = mode( "bin/tool" );
    write( "install/acls/comp.acl", "604 bin/tool\n" );
    write( "install/permissions/comp.sh", "touch \"$1/ran\"\n" );
    // System properties are shared by the whole JVM, so the finally block clears this one before
    // later tests run.
    System.setProperty( "SKIP_SETACLS_ACTION", "true" );
    try
    {
      new SetACLs().installAction( inputs( null ), new Vector() );
    }
    finally
    {
      System.clearProperty( "SKIP_SETACLS_ACTION" );
    }
    assertEquals( tool, mode( "bin/tool" ) );
    assertFalse( Files.exists( home.resolve( "ran" ) ) );
  }

  @Test
  public void cloneActionAppliesTheAclFiles() throws Exception
  {
    write( "install/acls/comp.acl", "604 bin/tool\n" );

    new SetACLs().cloneAction( inputs( null ), new Vector() );

    assertEquals( "rw----r--", mode( "bin/tool" ) );
  }

  @Test
  public void mainAppliesTheAclFileAndSkipsDirectoriesOnRequest() throws Exception
  {
    String lib = mode( "lib" );
    write( "install/acls/comp.acl", "604 bin/tool\n640 lib/\n" );
    // A child JVM runs SetACLs.main with the home and the component name, so the environment
    // variable below reaches that JVM alone.
    ProcessBuilder pb = new ProcessBuilder(
        System.getProperty( "java.home" ) + "/bin/java",
        "-cp", System.getProperty( "java.class.path" ), "SetACLs", home.toString(), "comp" );
    pb.environment().put( "SKIP_DIRACLS_ACTION", "true" );
    Process java = pb.redirectErrorStream( true ).start();
    // Reading all of the merged output before waitFor keeps the child from blocking on a full
    // pipe.
    String output = new Scanner( java.getInputStream(), "UTF-8" ).useDelimiter( "\\A" ).next();
    java.waitFor();

    assertEquals( "rw----r--", mode( "bin/tool" ) );
    assertEquals( "rw-r-----", mode( "lib/sub/b" ) );
    // SKIP_DIRACLS_ACTION leaves the lib directory's own mode as it was.
    assertEquals( lib, mode( "lib" ) );
    assertTrue( output, output.contains( "Applying permissions for component comp" ) );
  }

  /**
   * The compInstallation context holds home as ORACLE_HOME under component comp, and aclFile is
   * added only when one is given.
   */
  private Vector inputs( String aclFile )
  {
    Vector inputs = new Vector();
    inputs.addElement( new OiilActionInputElement( "compInstallation",
                                                   new OiisCompInstallation( home.toString(), "comp" ) ) );
    if( aclFile != null )
      inputs.addElement( new OiilActionInputElement( "aclFile", aclFile ) );
    return inputs;
  }

  private void write( String path, String text ) throws IOException
  {
    Path file = home.resolve( path );
    Files.createDirectories( file.getParent() );
    Files.write( file, text.getBytes( StandardCharsets.UTF_8 ) );
  }

  private String mode( String path ) throws IOException
  {
    return PosixFilePermissions.toString( Files.getPosixFilePermissions( home.resolve( path ) ) );
  }
}
