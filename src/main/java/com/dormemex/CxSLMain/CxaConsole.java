/*
 * Runs an interactive console for SQL-style statements over a database connection. main reads
 * dash-prefixed command-line flags into shared static slots and sets up the single shared console
 * with a Postgres data source and a delegate console. It retries start until a login succeeds,
 * then hands standard input to processInput. processInput gathers ';'-terminated statements
 * through handleServiceCommands, parses them case-insensitively with LangCmdDispatch, and carries
 * out Exit, StartScript, TestScripts, Set and Spool itself. Scripts run by re-entering
 * processInput on a file, and spooling and script output work by swapping System.out and
 * System.err, which processInput and spool restore to the caller's streams.
 */
package com.dormemex.CxSLMain;

import com.dormemex.CXJunction.LangCmdDispatch;
import com.dormemex.CXPostgresImpl.BasicTypesImpl;
import com.dormemex.CXPostgresImpl.CXSLPostgresImpl;
import com.dormemex.CXPostgresImpl.PostgresTomcatJdbcDataSource;
import com.dormemex.CXSL.Visitors.Set;
import com.dormemex.CXSL.Visitors.Spool;
import com.dormemex.CXSL.Visitors.StartScript;
import com.dormemex.CXSL.Visitors.TestScripts;
import com.dormemex.CommonLib.ANTLRNoCaseInputStream;
import com.dormemex.CommonLib.Console.CommonConsoleFunctions;
import com.dormemex.CommonLib.JConnHolder;
import com.dormemex.CommonLib.interfaces.CException;
import com.dormemex.CommonLib.interfaces.CommandParser;
import com.dormemex.CommonLib.interfaces.CustomConsts;
import com.dormemex.CommonLib.interfaces.IBasicTypes;
import com.dormemex.CommonLib.interfaces.IConsole;
import com.dormemex.CommonLib.interfaces.IDataSource;
import com.dormemex.CommonLib.interfaces.IProcessCmnCmnds;
import com.dormemex.CommonLib.interfaces.Result;
import com.dormemex.CommonLib.interfaces.ServerID;
import com.dormemex.CommonLib.interfaces.SessionInfo;
import com.dormemex.CommonLib.interfaces.start_ret;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.RecognitionException;
import org.apache.tomcat.jdbc.pool.DataSource;

/**
 * Implements IConsole partly by forwarding to another IConsole given to init; the shared instance
 * tCXSL is the one main drives.
 */
public class CxaConsole implements IConsole {
	enum InLineStatus {
		kSkipLine, kExit, kEndOfStream, kEndOfLngStatement
	}
	enum ItemsToList{
		kUsers, kSpaces
	}
    /**
     * Maps each accepted flag name, without its leading character, to its slot in
     * vCommandLineArgsKeys; debug and nodebug share slot 0.
     */
    static Map<String, Integer> vCommandLineArgsMap = null;
    /**
     * Holds, per slot, the last flag given for it: slot 0 is debug mode, slot 1 the implementation
     * and slot 2 the default user; a null slot means that flag was absent.
     */
    static String[] vCommandLineArgsKeys = null;
	/**
	 * Fills the shared static tables. The static field tCXSL is initialised after these two fields
	 * are set to null, so class initialisation runs this constructor afterwards and the tables are
	 * ready when main starts; any later instance replaces them with empty slots.
	 */
	public CxaConsole() {
        vCommandLineArgsMap = new HashMap<String, Integer>();
        vCommandLineArgsMap.put("debug", 0);
        vCommandLineArgsMap.put("nodebug", 0);
        vCommandLineArgsMap.put("postgres", 1);
        vCommandLineArgsMap.put("defuser", 2);
        
        vCommandLineArgsKeys = new String[3];
	}
    /**
     * Must run before start or processInput, which read tCXc and dsContainer. Creates the data
     * source with the user and password from the delegate's constants, and sets the default spool
     * file to <root>/spool/spool.txt using the platform separator.
     */
    public void init(IDataSource dsContainer, IConsole tCXc, IBasicTypes tBasicTypes ) {
    	this.tCXc = tCXc;
    	this.tBasicTypes = tBasicTypes;
		dsContainer.createDataSource(tCXc.getCustomConsts().sUser, tCXc.getCustomConsts().sPassword);
		this.dsContainer = dsContainer;
		String sFSep = System.getProperty("file.separator");
	    m_sDefaultSpoolFile =  tCXc.getCustomConsts().sDefaultRootDir
	            			+ sFSep + "spool"
	            			+ sFSep + "spool.txt";
    }
    public DataSource getDataSource() {
		return dsContainer.getDataSource();
	}
	/**
	 * The single console that main drives; creating it also runs the constructor that fills the
	 * flag tables.
	 */
	static CxaConsole tCXSL = new CxaConsole();
	private IDataSource dsContainer;
	private IBasicTypes tBasicTypes;
	private IConsole tCXc;
	/**
	 * Set by the Set timer command; when true, processInput prints each statement's elapsed time.
	 */
	private boolean 	m_bTimerOn = false;
	/**
	 * When true, each statement's output is captured in a buffer, which spool then writes to tFOS.
	 */
	private	boolean 	m_bSpoolOn = false;
	private File		m_sSpoolFile = null;
	// the spool file's stream, the console's, so that a script's statements spool to it too
	private FileOutputStream tFOS = null;
	private String 	    m_sDefaultSpoolFile;
	
	static final String sDefaultSpoolDir = "\\spool";
	/**
	 * File in the expected directory that receives each regression script's output before it is
	 * compared or renamed.
	 */
	static final String sTmpFile = "Tempfile.txt";
	static final String sRegressionTests = "regression_tests";
	
	public static void main(String[] args) throws CException {
		String sDebugKeyValue; 
		String sDefaultUserKeyValue; 
		String sCmdLineCXImplOptionValue;

		// A later flag for the same slot overwrites an earlier one, so '-debug -nodebug' leaves
		// 'nodebug' in slot 0 and debug mode off.
		processCommandLineArgs(args);

		// "debug" and "nodebug" share slot 0; only "debug" turns on debug run mode.
		sDebugKeyValue = vCommandLineArgsKeys[0]; 
		if(sDebugKeyValue != null)
			if(sDebugKeyValue.equals("debug"))
				JConnHolder.getInstance().setRunMode(JConnHolder.RunMode.eDebug);

		// Slot 2 can only hold 'defuser', the one key mapped to 2, so giving -defuser selects
		// default-user mode.
		sDefaultUserKeyValue = vCommandLineArgsKeys[2]; 
		if(sDefaultUserKeyValue != null)
			if(vCommandLineArgsMap.get(sDefaultUserKeyValue) == 2)
				JConnHolder.getInstance().setDefaultUserMode(JConnHolder.DefaultUserMode.eDefaultUser);

		sCmdLineCXImplOptionValue = vCommandLineArgsKeys[1];

		if(sCmdLineCXImplOptionValue != null)
				if(vCommandLineArgsMap.get(sCmdLineCXImplOptionValue) != 1){
					try {
						throw new CException(   "Console'" + args[0] + "'"
								+ "is not implemented." );
					} catch (CException e) {
						return;
					}
				}
		
		// CXSLPostgresImpl is the delegate that supplies the constants, the banner and the
		// credential prompt.
		tCXSL.init(new PostgresTomcatJdbcDataSource(), new CXSLPostgresImpl(), new BasicTypesImpl());
		start_ret ret = null;
		// Passing the previous result back means the banner shows only on the first try, and a
		// failed login, which leaves tConn null, prompts again; a CException ends the program.
		do {
			try{
				ret = tCXSL.start(ret);
			}catch(CException e){
		 		e.printStackTrace();
		 		return;
			}
	 	}while(ret.bSuccess == false);  	
		
		// The original System.out and System.err are passed in so they can be restored after
		// spooling or scripts.
		tCXSL.processInput(System.in, false, System.out, System.err);
	}

    /**
     * Each argument is trimmed and loses its first character, so '-postgres' and '/postgres' both
     * give 'postgres'; an unknown name throws CException before later arguments are read.
     */
    public static void processCommandLineArgs(String[] args) throws CException {
        int nArgs = args.length;
        for(int n = 0; n < nArgs; ++n) {
            String sArg = args[n].trim().substring(1);
            Integer nPos = vCommandLineArgsMap.get(sArg); 
            if(nPos == null)
                throw new CException("Invalid command line argument");
            vCommandLineArgsKeys[nPos] = sArg;
        }
    }
	
	/**
	 * Makes one login attempt and reports the outcome in the returned start_ret, which the caller
	 * passes back in to retry.
	 */
	private start_ret start(start_ret in) throws CException {
		start_ret ret = in;
		if(ret == null) {
			ret = new start_ret();
		}
		try {
			if(in == null) {
				displayBanner();
			}
			
			// Prompts only while no connection is held; a success stores it in JConnHolder, where
			// Exit later commits it, and counts the step in nStep.
			if(ret.tConn == null) {
				Connection tConn = enterDBCredentials(tCXSL.dsContainer);
				JConnHolder.getInstance().setConnection(tConn);
				ret.tConn = tConn;
				++ret.nStep;
			}

			ret.bSuccess = true;
		}catch(SQLException e) {
			System.out.println(e.getMessage());
			ret.bSuccess = false;
		}catch(IOException e) {
			e.printStackTrace();
			ret.bSuccess = false;
		}
		return ret;
	}
	/**
	 * Reads statements until Exit or end of input.
	 */
	private 
	void processInput(InputStream in, boolean bScript, PrintStream stdout, PrintStream stderr) {
		BufferedReader tBufRdr = new BufferedReader(new InputStreamReader(in));
		while(true) {
			// The prompt is printed before spooling redirects output, so it never goes into the
			// spool buffer.
			System.out.print(tCXc.getCustomConsts().sPrompt);
			ByteArrayOutputStream tBuf  = null;
			byte[] b = null;
	        PrintStream tOutBuf = null;	
	        // While spooling, everything this statement prints, errors included, goes into tBuf
	        // until spool writes it out and restores the caller's streams.
	        if(m_bSpoolOn) {
				tBuf = new ByteArrayOutputStream();
				tOutBuf = new PrintStream(tBuf);
				System.setOut(tOutBuf);
				System.setErr(tOutBuf);
	        }
			try {
				ArrayList<Byte> ba = new ArrayList<Byte>();
				// Blocks until a whole ';'-terminated statement is in ba or the input ends.
				InLineStatus enInLineStatus = handleServiceCommands(tBufRdr, ba, bScript, stdout, stderr);
				// The caller's streams are restored before returning, so after a script the outer
				// loop keeps printing normally.
				if(enInLineStatus == InLineStatus.kEndOfStream) {
					System.setOut(stdout);
					System.setErr(stderr);
					return;
				}
				if(enInLineStatus == InLineStatus.kSkipLine)
					continue;
				// Timing starts after input is collected, so time spent typing is not counted.
				long nStartMl = System.currentTimeMillis();
				int size = ba.size();
				b = new byte[size];
				// Converts the collected bytes (the line's characters in the default charset, which
				// ANTLRInputStream reads back) to an array.
				for (int i = 0; i < size ; i++)
					b[i] = ba.get(i);
				ByteArrayInputStream inBA = new ByteArrayInputStream(b);
				// Wrapped so the grammar matches keywords regardless of case.
				ANTLRInputStream inNoCase = new ANTLRNoCaseInputStream(inBA);
				LangCmdDispatch tLCD = new LangCmdDispatch(inNoCase, LangCmdDispatch.GrammarContainerType.eConsole);
				Result tResult = tLCD.parse();

				if(tResult.sMessageOut != null)
					System.out.println(tResult.sMessageOut);
					
				// no error text is spooled on success
				if(m_bSpoolOn) {
		            // Spools the statement and its output so far, then restores the caller's
		            // streams, so anything printed later in this iteration, such as the elapsed
		            // time, reaches the console only.
		            spool(tFOS, stdout, stderr, b, tBuf, null);                            			
				}				
				boolean bTimerSet = false;
				if(tResult.sCommand != null){
					// Exit commits the current connection and restores the caller's streams before
					// leaving; a commit failure is printed but still exits.
					if(tResult.sCommand.equals("Exit")) {
						System.setOut(stdout);
						System.setErr(stderr);
						tBufRdr.close();
						try {
							JConnHolder.getInstance().getConnection().commit();	            
						} catch (SQLException e) {
							e.printStackTrace();
						}
						return;
					} else if(tResult.sCommand.equals("StartScript")) {
						IProcessCmnCmnds.StartScriptResult tStartScriptResult = new IProcessCmnCmnds.StartScriptResult();
						processStartScript(tResult, tStartScriptResult);
						handleStartCommand(tStartScriptResult.sFileIn, tStartScriptResult.sFileOut, stdout, stderr);
					} if(tResult.sCommand.equals("TestScripts")) {
						String sFileIn = processTestScript(tResult);
						testScripts(sFileIn, stdout, stderr );
					} if(tResult.sCommand.equals("Set")) {
						IProcessCmnCmnds.MutableBoolean mbOn = new IProcessCmnCmnds.MutableBoolean();
						if(processSet(tResult, mbOn)) {
							m_bTimerOn = mbOn.bOn;
							bTimerSet = true;
						} else {
							CommonConsoleFunctions.setDebugMode(mbOn.bOn);
						}
					} if(tResult != null && tResult.sCommand.equals("Spool")) {
	                    String sFileIn = ((Spool.ResultMy)tResult).sFileIn;
	                    // Any spool command ends the file spooled to so far.
	                    if(tFOS != null)
	                        tFOS.close();
	                    // With no file name, output is spooled to the default file under the root
	                    // directory, and that directory is created first.
	                    if(sFileIn == null) {
	                        String sSpoolDir = tCXc.getCustomConsts().sDefaultRootDir + System.getProperty("file.separator") + "spool"; 
	                        File tSpoolDir = new File(sSpoolDir);
	                        if(!tSpoolDir.exists())
	                            tSpoolDir.mkdirs(); 
	                        m_sSpoolFile = new File(m_sDefaultSpoolFile);
	                        // createNewFile does nothing when the file exists, and
	                        // FileOutputStream then truncates it, so each Spool command starts its
	                        // file empty.
	                        m_sSpoolFile.createNewFile();
	                        tFOS = new FileOutputStream(m_sSpoolFile);  
	                        m_bSpoolOn = true;
	                    } else if(sFileIn.equalsIgnoreCase("OFF")) {
	                        System.setOut(stdout);
	                        System.setErr(stderr);
	                        m_bSpoolOn = false;
	                    } else {
	                        sFileIn = CommonConsoleFunctions.unquoteIfQuoted(sFileIn);
	                        m_sSpoolFile = new File(sFileIn);
	                        m_sSpoolFile.createNewFile();
	                        tFOS = new FileOutputStream(m_sSpoolFile);  
	                        m_bSpoolOn = true;
	                    }
			        }
				}
				long nEndMl = System.currentTimeMillis();
		        long nElapsedMl = nEndMl - nStartMl;
		        // Example: 3723456 ms gives 456 ms, 3723 s, 62 min and 1 h, printed as
		        // '1:2:3.456'.
		        if(m_bTimerOn && !bTimerSet) {
		                long nMlSec = nElapsedMl % 1000;
		                long nSec = nElapsedMl / 1000;
		                long nMin = nSec / 60;
		                long nHours = nMin / 60;
		                System.out.format("\nElapsed Time: %d:%d:%d.%03d", nHours, nMin % 60, nSec % 60, nMlSec);
		        }
		                
			} catch (RecognitionException e) {
	            if(m_bSpoolOn)
	                spool(tFOS, stdout, stderr, b, tBuf, e.getMessage());                              
			} catch (CException e) {
	            if(m_bSpoolOn)
	                spool(tFOS, stdout, stderr, b, tBuf, e.getMessage());                              
				System.out.println(e.getMessage());
			} catch (SQLException e) {
	            if(m_bSpoolOn)
	                spool(tFOS, stdout, stderr, b, tBuf, e.getMessage());                              
				System.out.println(e.getMessage());
			} catch (IOException e) {
	            if(m_bSpoolOn)
	                spool(tFOS, stdout, stderr, b, tBuf, e.getMessage());                              
				e.printStackTrace();
			} catch (Exception e) {
	            if(m_bSpoolOn)
	                spool(tFOS, stdout, stderr, b, tBuf, e.getMessage());                              
				e.printStackTrace();
			}
		
		}
	}
    /**
     * Writes the statement bytes, CRLF and the captured output to the file. It then restores the
     * caller's streams and echoes the captured output to the console, printing each byte as one
     * char. An error message, if given, is appended to the file only, followed by CRLF. Write
     * failures are printed and otherwise ignored.
     */
    private void spool(FileOutputStream tFOS, PrintStream stdout, PrintStream stderr, byte[] b, ByteArrayOutputStream tBuf, String sErrorMsg) {
        try {
            ByteArrayInputStream tIS = new ByteArrayInputStream(b);
            while (tIS.available() != 0)
                    tFOS.write(tIS.read());
            
            tFOS.write('\r');
            tFOS.write('\n');
            ByteArrayInputStream tOS = new ByteArrayInputStream(tBuf.toByteArray());
            while (tOS.available() != 0)
                tFOS.write(tOS.read());
            
            tIS = new ByteArrayInputStream(tBuf.toByteArray());
            System.setOut(stdout);
            System.setErr(stderr);
            while (tIS.available() != 0)
                System.out.print((char)tIS.read());

            if(sErrorMsg != null) {
                ByteArrayInputStream tIS2 = new ByteArrayInputStream(sErrorMsg.getBytes());
                while (tIS2.available() != 0) 
                    tFOS.write(tIS2.read());
                tFOS.write('\r');
                tFOS.write('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
	// Collects input lines into ba until a line ends with ';'; '#' lines are comments.
	private InLineStatus handleServiceCommands(	BufferedReader tBufRdr, ArrayList<Byte> ba, 
											   	boolean bScript, PrintStream stdout, PrintStream stderr) 
							throws SQLException, IOException, CX_connectException {
		// Lines are joined with one space, so 'select a' followed by 'from t;' gives 'select a
		// from t;' with the ';' kept; comment lines inside a statement are dropped without ending
		// it.
		while(true) {
			String sLine = tBufRdr.readLine();
			// At end of input any partly collected statement is discarded.
			if (sLine == null) {
				return InLineStatus.kEndOfStream;
			}
				
			// echo non-empty lines when running a script
			if (!sLine.isEmpty() && bScript) {
				System.out.println(sLine);
			}
	
            String sTrimedLine = sLine.trim();
            int size = sTrimedLine.length();
            if(size == 0 || sTrimedLine.codePointAt(0) == '#') {
                    continue;
            }	
            // Characters are stored as bytes in the platform default charset.
            for(byte c : sTrimedLine.getBytes())
                    ba.add(c);

            if(sTrimedLine.codePointAt(size - 1) == ';') {
					return InLineStatus.kEndOfLngStatement;
            }
            ba.add((byte)' ');
		}
	}
	/**
	 * These exception classes are inner, non-static classes, so creating one needs a CxaConsole
	 * instance.
	 */
	public class GetServerIDException extends CException {
		private static final long serialVersionUID = 8544191879629274957L;

		public GetServerIDException(String sMsg) {
			super(sMsg);
		}
	}
	/**
	 * Runs the script at sFileIn by re-entering processInput with echoing on. The nested call
	 * restores the outermost stdout and stderr when the script ends, so output is back on those
	 * streams before the output file is closed. It returns true on every normal exit and passes
	 * failures on as exceptions.
	 */
	private boolean handleStartCommand(String sFileIn, String sFileOut, PrintStream stdout, PrintStream stderr) throws SQLException, CX_connectException, IOException {
		InputStream 	tInStream;
		OutputStream	tOutStream = null;

		// Opened first, so a missing script leaves the console's output where it was.
		tInStream = new FileInputStream(sFileIn);
		if(sFileOut != null) { 
			File tFileOut = new File(sFileOut);
			if(!tFileOut.exists())
				tFileOut.createNewFile();  
			// FileOutputStream truncates an existing file, so each run's output replaces the
			// previous one.
			tOutStream = new FileOutputStream(sFileOut);
			PrintStream printOut = new PrintStream( tOutStream );

			System.setOut(printOut);
            System.setErr(printOut);
		}
		processInput(tInStream, true, stdout, stderr);
		tInStream.close();
		System.out.flush();
		if(tOutStream != null) {
			tOutStream.close();
		}
		return true;
	}
	public class CX_connectException extends CException {
	
		private static final long serialVersionUID = -5578015064643879982L;
	
		public CX_connectException(String sMsg) {
			super(sMsg);
		}
	}
	/**
	 * Accepts names ending in '.' plus the extension, case-sensitively: FilterExt("txt") takes
	 * 'a.txt' but not 'a.TXT'.
	 */
	public class FilterExt implements FilenameFilter {
		String ext;
		public FilterExt(String ext) {
			this.ext = "." + ext;
		}

		@Override
		public boolean accept(File dir, String name) {
			return name.endsWith(ext);
		}
		 
	}
	public class rename_fileException extends CException {
		private static final long serialVersionUID = -7321789787919630502L;
		rename_fileException(String sMsg) {
			super(sMsg);
		}
	}
	/**
	 * Runs each .txt script under <root>/regression_tests/scripts, with output to the temporary
	 * file, and compares that output with the script's expected file when the expected file exists
	 * and is read-only. Otherwise the output is renamed to become the expected file, made
	 * read-only and counted as a success. The root comes from the system property named by
	 * sDefaultRootDirEnv, or else the default root, which is then stored in that property.
	 */
	public void testScripts(String sSingleScript, PrintStream stdout, PrintStream stderr) throws Exception {
		String sFSep = System.getProperty("file.separator");
		
		String sHdlRootDir = System.getProperty(tCXc.getCustomConsts().sDefaultRootDirEnv);
		if(sHdlRootDir == null) {
			sHdlRootDir = tCXc.getCustomConsts().sDefaultRootDir;
			System.setProperty(tCXc.getCustomConsts().sDefaultRootDirEnv, sHdlRootDir);
		}
		File tHdlRootDir = new File(sHdlRootDir);
		if(!tHdlRootDir.exists())
			tHdlRootDir.mkdir(); 	

		File tTestScriptDir = 
			new File( sHdlRootDir + sFSep + sRegressionTests + sFSep + "scripts");
		if(!tTestScriptDir.exists())
			tTestScriptDir.mkdirs();
		
		File tTestExpectedDir = 
			new File( sHdlRootDir + sFSep + sRegressionTests + sFSep  + "expected");
		if(!tTestExpectedDir.exists())
			tTestExpectedDir.mkdirs();
		
		int nSucceeded = 0;
		int	nFailed = 0;
		
		FilterExt 	tFilter = new FilterExt("txt");
		String[]  	vFiles = tTestScriptDir.list(tFilter);
		for(String sFName : vFiles) { // for each script 
			String sFileIn = tTestScriptDir.getAbsolutePath() + sFSep + sFName;
			String sFileOut = tTestExpectedDir.getAbsolutePath() + sFSep + sTmpFile;
			handleStartCommand(sFileIn, sFileOut, stdout, stderr);
			
			int nIdx = sFName.indexOf("."); // position of the extension dot
			// Inserts '_expected' before the first dot: 'q1.txt' becomes 'q1_expected.txt', and
			// 'a.b.txt' becomes 'a_expected.b.txt'.
			String sFileExpected = tTestExpectedDir.getAbsolutePath() + sFSep + sFName.substring(0, nIdx) + "_expected" + sFName.substring(nIdx);
			File 	tFileExpected 	= new File(sFileExpected);
			File 	tFileExpectedTmp 	= new File(sFileOut);
			boolean bEqual = true;
			if(tFileExpected.exists() && !tFileExpected.canWrite()) { 
				FileInputStream tScriptStreamTmp 	= new FileInputStream(tFileExpectedTmp);
		        DataInputStream inTmp = new DataInputStream(tScriptStreamTmp);
		        BufferedReader brTmp = new BufferedReader(new InputStreamReader(inTmp));
		        
				FileInputStream tScriptStream 	= new FileInputStream(tFileExpected);
		        DataInputStream in = new DataInputStream(tScriptStream);
		        BufferedReader br = new BufferedReader(new InputStreamReader(in));
		        
		        // Comparison stops at the end of either file; the files are equal only if both end
		        // there.
		        while(bEqual) {
		        	String sLineTmp = brTmp.readLine();
		        	if(sLineTmp == null) {
		        		bEqual = br.readLine() == null;
		        		break;
		        	}
		        	String sLine = br.readLine();
		        	if(sLine == null) {
		        		bEqual = false;
		        		break;
		        	}
		        	// Lines are compared trimmed, so leading or trailing whitespace differences
		        	// are ignored.
		        	sLineTmp = sLineTmp.trim();
		        	sLine = sLine.trim();
		        	if(sLineTmp.equals(sLine))
		        		continue;
		        	bEqual = false;
		        } 
		        brTmp.close(); br.close();
			} else {
				if(!tFileExpectedTmp.renameTo(tFileExpected))
					throw new rename_fileException("Failed rename file");
				 tFileExpected.setReadOnly();
			}
			if(bEqual) {
				System.out.println("Script " + sFName + " Returns Identical Results.");
				++nSucceeded;
			} else {
				// The differing output is kept as diff_<name>_expected<ext> beside the expected
				// file, replacing any older one.
				String sFileDiff = tTestExpectedDir.getAbsolutePath() + sFSep + "diff_" + sFName.substring(0, nIdx) + "_expected" + sFName.substring(nIdx);
				File 	tFileDiff 	= new File(sFileDiff);
				if(tFileDiff.exists())
					tFileDiff.delete();
				boolean bRenamed = tFileExpectedTmp.renameTo(tFileDiff);
				if(!bRenamed)
					throw new rename_fileException("Failed rename file.");
				System.out.println("Script " + sFName + " Returns Different Results.");
				++nFailed;
				// Scripts after the first difference are not run, so the summary reports at most
				// one failure.
				break;
			}
		} // for all scripts
		if(vFiles.length == 0)
			System.out.println("No scripts to test. Add scripts to '" + sRegressionTests + sFSep + "scripts' directory.");
		else
			System.out.println(nSucceeded + " tests succeeded. " + nFailed + " tests failed.");
		
		
	}
    /**
     * These five methods forward to the delegate given to init.
     */
    @Override
	public void set(CustomConsts tCConsts) {
		tCXc.set(tCConsts);
	}
	@Override
	public CustomConsts getCustomConsts() {
		return tCXc.getCustomConsts();
	}
	@Override
	public void displayBanner() {
		tCXc.displayBanner();
	}
	@Override
	public Connection enterDBCredentials(IDataSource tDS)
			throws SQLException, IOException, CException {
		return tCXc.enterDBCredentials(tDS);
	}
	@Override
	public ServerID enterServerName(Connection tConn)
			throws CException, SQLException {
		return tCXc.enterServerName(tConn);
	}
	@Override
	public void processConnect(Result res, Connection tConn, Integer nServerID)
			throws SQLException, CException {
		
	}
	/**
	 * Both names are unquoted; res must be a StartScript.ResultMy, or the cast throws
	 * ClassCastException.
	 */
	@Override
	public void processStartScript(Result res,
			IProcessCmnCmnds.StartScriptResult tStartScriptResult) {
		tStartScriptResult.sFileIn = CommonConsoleFunctions.unquoteIfQuoted(((StartScript.ResultMy)res).sFileIn);
		tStartScriptResult.sFileOut = CommonConsoleFunctions.unquoteIfQuoted(((StartScript.ResultMy)res).sFileOut);
	}
	@Override
	public String processTestScript(Result res) {
		return CommonConsoleFunctions.unquoteIfQuoted(((TestScripts.ResultMy)res).sFileIn);
	}
	/**
	 * Returns whether the setting is the timer and passes its on/off value out through bOn.
	 */
	@Override
	public boolean processSet(Result res, IProcessCmnCmnds.MutableBoolean bOn) {
		bOn.bOn = ((Set.ResultMy)res).bOn;
		return ((Set.ResultMy)res).bTimer;
	}
	@Override
	public String processSpool(Result res) {
		return null;
	}
	@Override
	public SessionInfo connectToOurDB(String sUserName, String sPassword,
			Connection tConn, Integer nServerID) throws SQLException,
			CException {

		return null;
	}
	@Override
	public void loadBasicMaps(Connection tConn) throws SQLException {
		
	}
	@Override
	public CommandParser createCommandParser() {
		return null;
	}
}
