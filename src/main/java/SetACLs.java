/*
 * Applies Unix file permissions to an installed component as an installer action. installAction
 * reads ORACLE_HOME and the component name from the session's component installation and collects
 * mode/path pairs from .acl files through retrievePerms. It applies each pair under that home
 * through applyPerms, which recurses according to the path's trailing separators. It then runs an
 * optional per-component shell script through /bin/sh and logs its output. An environment variable
 * or system property can skip the whole action, or just the directory modes; clone repeats the
 * install, and the other lifecycle hooks are empty.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionCloneCapable;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilCommitException;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiil.OiilLibraryOps;
import oracle.sysman.oii.oiil.OiilUndoException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiix.OiixFunctionOps;

public class SetACLs implements OiilAction, OiilActionCloneCapable
{
  /**
   * Lookup from a file mode to the mode given to directories in FILES_DIR_ONLY walks, e.g. 644
   * gives 755; it is filled at the start of each installAction, and a mode absent from it leaves
   * directories untouched.
   */
  public HashMap<String,String> fileDirPermMap = new HashMap<String,String>();

  /**
   * Read only from the environment, not from system properties, and reset on every installAction;
   * when true, FILES_DIR_ONLY walks change files but no directories.
   */
  public boolean bSkipDirPermission = false;

  /**
   * Returns the same fixed text whatever the inputs hold.
   */
  public String getDescription( Vector inputs )
  {
    return "Processes the .acl files to apply the ACLs";
  }


  public void installAction( Vector inputs, Vector outLogObjects )
    throws OiilActionException
  {

      fileDirPermMap.put("640", "750");
      fileDirPermMap.put("660", "770");
      fileDirPermMap.put("644", "755");
      fileDirPermMap.put("664", "775");
      fileDirPermMap.put("666", "777");
      fileDirPermMap.put("600", "700");

      // Boolean.parseBoolean is true only for "true" in any case, so an unset variable (null) or
      // any other value keeps the action enabled.
      boolean bSkipSetACLEnv = Boolean.parseBoolean(System.getenv("SKIP_SETACLS_ACTION"));
      // Boolean.getBoolean reads a JVM system property such as -DSKIP_SETACLS_ACTION=true; either
      // source alone skips the whole action.
      boolean bSkipSetACLProp = Boolean.getBoolean("SKIP_SETACLS_ACTION");
      
       bSkipDirPermission = Boolean.parseBoolean(System.getenv("SKIP_DIRACLS_ACTION"));

     if(!(bSkipSetACLEnv || bSkipSetACLProp)) {
         
        boolean isUnix = OiixFunctionOps.isPlatformUnix();

        String platDir = OiixFunctionOps.getPlatformDirectoryName();

        // Nothing is applied off Unix, not even the .acl entries, because modes and /bin/sh are
        // Unix-only.
        if( !isUnix )
        {
           OiiolTextLogger.appendText( "aclActions: Ignored - Not applicable for this operating system." );
           return;
        }

         // Now retrieve the component install information from the
         // installation session data.

         OiisCompInstallation compInstall =
                 (OiisCompInstallation) OiilLibraryOps.retItem(inputs, "compInstallation");
         // Without the session's component installation there is no ORACLE_HOME or component name,
         // so the action only logs to stderr and ends.
         if (compInstall == null) {
             System.err.println("aclActions: Unable to retrieve OiisCompInstallation.");
             return;
         }

         // ORACLE_HOME is the base for the acls directory, for every relative path in an entry,
         // for the script location and as the script's first argument.
         String oh = (String) compInstall.getContext().getVariable("ORACLE_HOME").getValue();

         String compName = compInstall.getCompInstallID().getName();

         String aclFile = (String) OiilLibraryOps.retItem(inputs, "aclFile");


         //
         // Locate the permissions files for processing in this order:
         //
         // 1) aclFile
         //    If the "aclFile" item is provided, this will be used as the only permissions file
         //    to be processeed.
         //
         // 2) compName.acl
         //    Do we have a file called e.g. oracle.rdbms.platform.acl?
         //
         // 3) s_compName.acl
         //    Do we have a file called e.g. s_oracle.rdbms.platform.acl?
         //
         // 4) ss_compName.acl
         //    Do we have a file called e.g. ss_oracle.rdbms.platform.acl?
         //

         List<PermEntry> permList = new ArrayList<PermEntry>();

         // An explicit aclFile replaces the three default files entirely; null and an empty string
         // both fall through to the defaults.
         if (aclFile != null && aclFile.length() != 0) {
             retrievePerms(new File(aclFile), permList);
         } else {
             String aclDir =
                     oh + java.io.File.separator + "install" + java.io.File.separator + "acls";

             // All three files are read into one list when they exist, in this order, so for the
             // same path an entry from a later file is applied after, and so wins over, an earlier
             // one; missing files are skipped silently.
             retrievePerms(new File(aclDir, compName + ".acl"), permList);

             retrievePerms(new File(aclDir, "s_" + compName + ".acl"), permList);

             retrievePerms(new File(aclDir, "ss_" + compName + ".acl"), permList);
         }

         if (!permList.isEmpty()) {
             OiiolTextLogger.appendText("Applying permissions for component " + compName);
             for (PermEntry pe : permList) {
                 // Entry paths are resolved against ORACLE_HOME, and a path that does not exist is
                 // skipped without a message.
                 File targetFile = new File(oh, pe.getFileEntry());
                 if (targetFile.exists()) {
                     applyPerms(pe.getModeEntry(), targetFile, pe.getRecurseMode());
                 }
             }
         }

         if (isUnix) {

             // Part two is to find and run a component-specific permissions script
             // if it exists.

             File permScript =
                     new File(oh + "/install/permissions",
                              compName + ".sh");

             File shell = new File("/bin/sh");
             // This check comes before the script lookup, so an unusable /bin/sh ends the action
             // even for components with no script.
             if (!shell.canExecute()) {
                 System.err.println("aclActions: Unable to spawn shell.");
                 return;
             }

             if (permScript.exists()) {
                 BufferedReader reader = null;
                 try {
                     OiiolTextLogger.appendText("Executing " + permScript);

                     //
                     // The following array entries will be ARGV to the shell:
                     //
                     // bin/sh <script> <oh> <platform-directory>
                     //

                     ProcessBuilder pb;
                     // The script gets the home and the platform directory name as $1 and $2.
                     pb =
                             new ProcessBuilder(shell.getPath(), permScript.getPath(), oh, platDir);

                     Process shellProc;
                     // Merging stderr into stdout lets one reader drain all output, so the child
                     // cannot block on a full unread pipe before waitFor.
                     shellProc = pb.redirectErrorStream(true).start();

                     reader =
                             new BufferedReader(new InputStreamReader(shellProc.getInputStream()));
                     String line;
                     while ((line = reader.readLine()) != null) {
                         OiiolTextLogger.appendText(line);
                     }

                     // Waits only after the output stream reaches end of file; the exit code is
                     // not inspected, so a failing script does not fail the action.
                     shellProc.waitFor();
                 } catch (Exception e) {
                     // Any failure to start or read the script is reported to stderr, not
                     // rethrown, so the installer carries on.
                     System.err.println("aclActions: " + e.getClass() + ", " + e.getMessage());
                 } finally {
                    if(reader != null) {
                       try {
                         reader.close();
                      }   
                      catch(Exception e) {}
                    }
                 }
             }
         }  
     } else {
        OiiolTextLogger.appendText("SKIP_SETACLS_ACTION is set to true - skipping setacls action");
     }  
  }


  /**
   * Deinstall and the save, commit and undo hooks below do nothing, so permissions set here are
   * never reverted by this action.
   */
  public void deinstallAction( Vector inputs,
                               Vector inLogObjects )
    throws OiilDeinstallException
  {
  }


  public void saveAndInstallAction( Vector inputs,
                                    Vector outLogObjects,
                                    Vector outBackupObjects )
    throws OiilActionException
  {
  }

  public void saveAndDeinstallAction( Vector inputs,
                                      Vector inLogObjects,
                                      Vector outLogObjects,
                                      Vector outBackupObjects )
    throws OiilDeinstallException
  {
  }


  public void commitInstallAction( Vector inputs,
                                   Vector inLogObjects,
                                   Vector inBackupObjects,
                                   Vector outLogObjects )
    throws OiilCommitException
  {
  }


  public void commitDeinstallAction( Vector inputs,
                                     Vector inLogObjects,
                                     Vector inBackupObjects )
    throws OiilCommitException
  {
  }


  public void undoInstallAction( Vector inputs,
                                 Vector inLogObjects,
                                 Vector inBackupObjects )
    throws OiilUndoException
  {
  }


  public void undoDeinstallAction( Vector inputs,
                                   Vector inLogObjects,
                                   Vector inBackupObjects,
                                   Vector outLogObjects )
    throws OiilUndoException
  {
  }

  /////////////////////////////////////////////////////////////////////
  // Implementation of 'OiilActionCloneCapable' methods
  /////////////////////////////////////////////////////////////////////

  public void cloneAction( Vector inputs,
                           Vector outLogObjects )
    throws OiilActionException
  {
    // A cloned home gets the same treatment, read from its own component installation.
    installAction( inputs, outLogObjects );
  }


  /////////////////////////////////////////////////////////////////////
  // the following are very different and should NOT be included
  // in 'real' actions.  They are for testing.
  // Allows us to run the install without an installer ...
  /////////////////////////////////////////////////////////////////////
  public static void main( String[] args )
  {
    // Test driver: args[0] is the home and args[1] the component name; installAction reads the
    // compInstallation item, and its exception is discarded.
    OiilAction action = new SetACLs();
    Vector inputs = new Vector();
    Vector outlog = new Vector();
    // for test, build inputs we would expect here ...

    inputs.addElement(new OiilActionInputElement("oracleHome", args[0]));
    inputs.addElement(new OiilActionInputElement("compName", args[1]));
    inputs.addElement(new OiilActionInputElement("aclDir", "install/acls"));
    inputs.addElement(new OiilActionInputElement("compInstallation",
                                                 new OiisCompInstallation(args[0], args[1])));

    try
    {
      action.installAction( inputs, outlog );
    }
    catch( OiilActionException e )
    {
    }
  }

  /////////////////////////////////////////////////////////////////////
  // Private methods
  /////////////////////////////////////////////////////////////////////
  // If it exists, open the permFile and add entries to permList.
  private void retrievePerms( File permFile, List<PermEntry> permList )
  {
    // A missing file adds nothing, which is how optional default .acl files are skipped.
    if( !permFile.exists() ) return;

    BufferedReader brReader = null;
    try
      {
        brReader = new BufferedReader( new FileReader( permFile ) );
        String line = null;
        Matcher matcher = null;

        while( (line = brReader.readLine()) != null )
        {
          // Only a '#' in the first column marks a comment line.
          if( line.startsWith( "#" ) )
            continue;
          // find() lets a match start anywhere in the line, e.g. "  755 bin/" gives mode "755" and
          // path "bin/ ", which the entry trims; lines without a number followed by whitespace are
          // ignored.
          matcher = permPattern.matcher( line );
          if( matcher.find() && matcher.groupCount() == 2 )
          {
            permList.add( new PermEntry( matcher.group( 1 ),
                                         matcher.group( 2) ) );
          }
        }
      }
    catch( IOException e )
      {
        // A read error keeps any entries added before it and stops reading that file.
        System.err.println( e + " reading " + permFile );
      }
    finally
    {
       try
       {
           if (brReader != null)
              brReader.close();
       }
       catch( Exception ignored )
       {
       }
     }

  }

  // Given a specified perm, apply it to a file.
  // NONE           : just perms on this file
  // ALL            : perms for this file and every file underneath it
  // FILES_DIR_ONLY : perms for every file underneath this dir; directories
  //                  get the matching dir perm from fileDirPermMap.
  private void applyPerms( String perm, File file, RecurseMode rMode )
  {
    // Children are handled before the directory itself, so a directory's own mode is set after its
    // contents are walked.
    if( rMode != RecurseMode.NONE
        && file.isDirectory() )
    {
      File[] children = file.listFiles();
      OiiolTextLogger.appendText( "## Entering directory " + file );
      // listFiles returns null for an unreadable directory; such a directory's children are
      // skipped, but the directory itself is still handled below.
      if( children != null && children.length > 0)
        for( int i = 0; i < children.length; i++ )
          applyPerms( perm, children[i], rMode );
      OiiolTextLogger.appendText( "## Exiting directory " + file );
    }

    try
    {
      // In a FILES_DIR_ONLY walk each directory, including the top one, gets its mode from
      // fileDirPermMap, e.g. perm 640 sets directories to 750. In ALL mode directories get perm
      // itself, and in NONE mode only the named path is set.
      if( file.isDirectory() && rMode == RecurseMode.FILES_DIR_ONLY )
      {
        if (!bSkipDirPermission) {
            String dirPerm = fileDirPermMap.get(perm) ;
            if( dirPerm != null) {
              OiiolTextLogger.appendText( "Dir Perm " + dirPerm + " " + file );
              OiipgFileSystem.setPermissions( file.getPath(), dirPerm );
            }
        }
      }
      else
      {
        OiiolTextLogger.appendText( perm + " " + file );
        OiipgFileSystem.setPermissions( file.getPath(), perm );
      }
    }
    catch( IOException e )
    {
      // A failure on one path is reported and the walk continues with the next sibling.
      System.err.println( e.getClass().getName() + " : " + e.getMessage() );
    }
  }

  /////////////////////////////////////////////////////////////////////
  // Private data
  /////////////////////////////////////////////////////////////////////

  private enum RecurseMode { NONE, ALL, FILES_DIR_ONLY };

  /**
   * One parsed .acl line: a mode, a path relative to ORACLE_HOME, and a recurse mode derived from
   * how the path ends.
   */
  private class PermEntry
  {
    PermEntry( String lmode, String lfile )
    {
      mode = lmode.trim();
      file = lfile.trim();
      // One trailing separator, as in "bin/", walks the tree with directory modes; two, as in
      // "lib//", pass the first test and then the second, ending as ALL.
      if( file.endsWith( java.io.File.separator ) )
        rMode = RecurseMode.FILES_DIR_ONLY;
      if( file.endsWith( java.io.File.separator + java.io.File.separator ) )
        rMode = RecurseMode.ALL;
    }
    String getModeEntry() { return mode; }
    String getFileEntry() { return file; }
    RecurseMode getRecurseMode() { return rMode; }
    public String toString() { return  mode + ":" + file; }

    String               mode;
    String               file;
    /**
     * A path with no trailing separator stays NONE and sets only that path.
     */
    RecurseMode          rMode   = RecurseMode.NONE;
  }

  /**
   * Group 1 is the digit-only mode, group 2 the rest of the line; mode digits are not checked
   * against any range.
   */
  private static Pattern permPattern =
    Pattern.compile( "\\s*(\\d+)\\s+(.*)" );
}
