/*
 * Builds SORCER exertions that run a FLOPS analysis and submits them, chosen by a test number in
 * the second command-line argument. Case 1 sends one FLOPS task whose context holds only input
 * file URLs. Cases 2 to 4 build a job instead. Each task builder fills a ServiceContext with URLs
 * made from the Webster base URL and requestor properties, pairs it with a NetSignature on a
 * remote interface, and returns a NetTask. In the job, ASTROS and friction output paths are mapped
 * into the FLOPS context, and the job runs sequentially with push access.
 */
package engineering.requestor.flops;

import engineering.core.EngineeringConstants;
import engineering.core.EngineeringDataFormats;
import engineering.provider.astros.AstrosRemoteInterface;
import engineering.provider.caddb.CADDBConstants;
import engineering.provider.caddb.CADDBQuery;
import engineering.provider.flops.FlopsRemoteInterface;
import engineering.provider.friction.FrictionRemoteInterface;
import engineering.provider.mstcgeom.MstcGeomRemoteInterface;
import engineering.provider.tornado.TornadoRemoteInterface;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.bind.PropertyException;

import sorcer.core.SorcerConstants;
import sorcer.core.context.Contexts;
import sorcer.core.context.ControlContext;
import sorcer.core.context.ServiceContext;
import sorcer.core.context.node.ContextNode;
import sorcer.core.exertion.NetJob;
import sorcer.core.exertion.NetTask;
import sorcer.core.requestor.SorcerRequestor;
import sorcer.core.signature.NetSignature;
import sorcer.service.Context;
import sorcer.service.ContextException;
import sorcer.service.EvaluationException;
import sorcer.service.Exertion;
import sorcer.service.SignatureException;
import sorcer.service.Strategy;
import sorcer.util.GenericUtil;
import sorcer.util.Log;
import sorcer.util.Sorcer;
import sorcer.vfe.util.RegularGridTable;

/**
 * Subclass of SorcerRequestor whose run method receives the command-line arguments; the
 * implemented interfaces supply constants to the class.
 */
public class FlopsRequestor extends SorcerRequestor implements SorcerConstants, CADDBConstants,
		EngineeringConstants, EngineeringDataFormats {

	private static Logger logger = Log.getTestLog();

	@Override
	protected void run(String... args) throws Exception {

		// Only args[1] is read here. A missing or non-numeric argument throws before any exertion
		// is built, and a number outside 1 to 4 matches no case, so nothing runs.
		int test = Integer.parseInt(args[1]);

		switch (test) {
		case 1:
			// a single flops task
			doTask();
			break;

		case 2:
			// run flops with astros and friction
			userSuppliedDragData(2);

			break;
		case 3:
			// run flops with astros and friction on the second case input
			userSuppliedDragData(3);

			break;
		case 4:
			// run flops on user supplied drag tables
			userSuppliedDragData(4);

			break;
		}
	}

	private void doTask() {
		try {
			// Passing 0 makes getFlopsContext return after adding the main input and the optional
			// engine component map, so this task carries no drag tables.
			NetTask st = getFlopsTask(0);
			logger.info(" Service Task before run = " + st);
			// Exerts with a null transaction; any failure is printed and swallowed, so run returns
			// normally either way.
			Exertion rt = st.exert(null);
			logger.info("Resulting Service Task = " + rt);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void userSuppliedDragData(Integer ic) {
		try {
			// The case number reaches both the friction and FLOPS builders: 2 and 3 differ only in
			// the friction case input file, while 4 makes FLOPS read ready-made drag tables.
			NetJob sj = getFlopsJob(ic);
			logger.info(" Service Job before run = " + sj);
			Exertion rj = sj.exert(null);
			logger.info("Resulting Service Job = " + rj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static URL createURL(File fileName, String base) {
		URL dataURL = null;

		try {
			dataURL = new URL(base + "/" + fileName);
		} catch (MalformedURLException e) {

			System.out.println("Cannot create URLNode with filename = "
					+ fileName + " base = " + base);
			e.printStackTrace();
		}
		return dataURL;
	}

	// Utility method to create the ContextNode from the filename
	public static ContextNode createURLNode(String nodeName, File fileName,
			String base) {
		// Uses the same URL construction as createURL; on failure the returned node wraps a null
		// URL.
		URL dataURL = null;

		try {
			dataURL = new URL(base + "/" + fileName);
		} catch (MalformedURLException e) {

			System.out.println("Cannot create URLNode with filename = "
					+ fileName + " base = " + base);
			e.printStackTrace();
		}
		return new ContextNode(nodeName, dataURL);
	}

	private NetJob getFlopsJob(Integer ic) throws ContextException,
			PropertyException, IOException {

		// Building this task has a side effect: it creates the scratch directory and copies
		// basic.inp into it. It throws a RuntimeException if IGRID_HOME cannot be read, which
		// aborts job construction.
		NetTask mstcGeomTask = getMstcGeomTask();
		logger.info("mstcgeom task = " + mstcGeomTask);
		NetTask astrosTask = getAstrosTask();
		logger.info("astrosTask task = " + astrosTask);

		NetTask frictionTask = getFrictionTask(ic);
		logger.info("frictionTask task = " + frictionTask);

		NetTask flopsTask = getFlopsTask(ic);

		// Links the ASTROS induced-drag output path to the FLOPS path that getFlopsContext
		// reserves with ":Empty" for cases other than 0 and 4. The mapping is registered for every
		// case, including 4.
		astrosTask.getContext().map(
				"out/value/INDUCED_DRAG_POLAR/TABLE",
				"out/value/astros/inducedDrag/output", flopsTask.getContext());
		// Does the same for the friction Cd0 output table; the source path is the placeholder set
		// in getFrictionTask.
		frictionTask.getContext().map(
				"out/value/FRICTION/OUTPUT/OUTTABLE",
				"out/value/friction/Cd0/output", flopsTask.getContext());
		logger.info("flopsTask task = " + flopsTask);
		NetJob flopsJob = new NetJob("Run Flops with user supplied drag info");

		// With sequential flow, the order of addExertion is the run order, so ASTROS and friction
		// produce their tables before FLOPS consumes them.
		if (ic != 4) {
			flopsJob.addExertion(astrosTask);
			flopsJob.addExertion(frictionTask);
			flopsJob.addExertion(flopsTask);
		} else {
			// we know the cd0 and cdi results required by flops already.
			flopsJob.addExertion(flopsTask);

		}

		logger.info("Total Job = " + flopsJob);
		// The strategy is set on the job's control context after the exertions are added, and it
		// applies to the whole job.
		ControlContext cc = flopsJob.getControlContext();
		cc.setAccessType(Strategy.Access.PUSH);
		cc.setFlowType(Strategy.Flow.SEQ);

		return flopsJob;
	}

	/**
	 * Builds a Tornado task from one input file URL and two ":Empty" output slots for the cd0 and
	 * cdi tables.
	 */
	private NetTask getTornadoTask(Integer ic) throws MalformedURLException,
			ContextException {

		Context context = new ServiceContext<String>("Tornado Context",
				"Run Tornado Context");
		String basedataUrl = getWebsterUrl();
		String inputDirName = getProperty("requestor.tornado.input.path");
		String inputFileName = getProperty("requestor.tornadoinputfile");

		URL inputFileUrl = new URL(basedataUrl + "/" + inputDirName + "/"
				+ inputFileName);

		System.out.println("inputFileUrl = " + inputFileUrl);
		System.out.println("prop = "
				+ getProperty("engineering.tornado.input.file"));

		Contexts.putInValue(context, "in/value/tornado/input/client",
				inputFileUrl, "dnt|tornado|text|input");

		Contexts.putInValue(context, "out/value/tornado/cd0Table", ":Empty",
				"dnt|tornado|tableobj|outputcd0");
		Contexts.putInValue(context, "out/value/tornado/cdiTable", ":Empty",
				"dnt|tornado|tableobj|outputcdi");

		System.out.println("building method...");

		// The provider name comes from a property here, while the other builders pass a null
		// provider name.
		NetSignature method = new NetSignature("doTornadoService",
				TornadoRemoteInterface.class,
				getProperty("requestor.tornado.provider.name"));

		System.out.println("building task...");
		NetTask task = null;
		try {
			task = new NetTask("Tornado Task Name",
					"Tornado Task Description", method);
		} catch (SignatureException e) {
			e.printStackTrace();
		}
		task.setContext(context);

		return task;
	}

	private NetTask getFrictionTask(Integer ic) throws ContextException,
			MalformedURLException {

		// A null provider name leaves the signature bound only to FrictionRemoteInterface.
		String providerName = null;
		String urlBase = getWebsterUrl();
		String inputDirName = getProperty("requestor.friction.input.path");
		String inputFileName = getProperty("requestor.frictioninputfileNoCase");
		String inputCaseName = getProperty("requestor.frictioninputcasefile");
		String inputCase2Name = getProperty("requestor.frictioninputcase2file");

		// All three input URLs are built on every call, although at most two of them go into the
		// context. A missing property turns into the literal path segment "null" rather than an
		// error.
		URL frictionMainInputURL = new URL(urlBase + "/" + inputDirName + "/"
				+ inputFileName);
		URL frictionCaseInputURL = new URL(urlBase + "/" + inputDirName + "/"
				+ inputCaseName);
		URL frictionCase2InputURL = new URL(urlBase + "/" + inputDirName + "/"
				+ inputCase2Name);
		logger.info(" Input File URL: " + frictionMainInputURL);

		Context context = new ServiceContext<String>("Friction Context", "CD0 Context");
		logger.info("friction DT = "
				+ Sorcer.getProperty("engineering.friction.mainInputTxt"));
		Contexts.putInValue(context, "in/value/MAIN/INPUT",
				frictionMainInputURL,
				"dnt|friction|text|input.main");

		// Case 2 adds the first case file and case 3 adds the second. Any other value, including
		// 4, leaves only the main input.
		if (ic == 2)// cases inputs
		{
			Contexts.putInValue(context, "in/value/CASE/INPUT",
					frictionCaseInputURL,
					"dnt|friction|text|inputcases");

		} else if (ic == 3)// cases inputs
		{
			Contexts.putInValue(context, "in/value/CASE/INPUT",
					frictionCase2InputURL,
					"dnt|friction|text|inputcases");
		}

		// This output placeholder is the source path that getFlopsJob maps into the FLOPS context.
		Contexts.putInValue(context, "out/value/FRICTION/OUTPUT/OUTTABLE",  ":Empty", "dnt|friction|object|output.table");

		logger.info("Friction Input Context: " + context);
		String serviceName = "executeFriction";
		NetSignature frictionMethod = new NetSignature(serviceName,
				FrictionRemoteInterface.class, providerName);
		NetTask frictionTask = null;
		try {
			frictionTask = new NetTask("run executeFriction",
					"Task to run Friction", frictionMethod);
		} catch (SignatureException e) {
			e.printStackTrace();
		}
		frictionTask.setContext(context);

		return frictionTask;
	}

	private NetTask getAstrosTask() throws ContextException {

		// The context is fully built, including the CADDB query, before the signature and task
		// exist.
		Context astrosContext = getASTROSContext();
		String providerName = null;
		NetSignature astrosMethod = new NetSignature("executeAstros",
				AstrosRemoteInterface.class, providerName);
		NetTask astrosTask = null;
		try {
			astrosTask = new NetTask("run Astros", astrosMethod);
		} catch (SignatureException e) {
			e.printStackTrace();
		}
		astrosTask.setContext(astrosContext);

		return astrosTask;

	}


	private Context getASTROSContext() throws ContextException {

		// Create the CADDB queries
		String basedataURL = getWebsterUrl();
		String astrosPath = getProperty("requestor.astros.input.path");

		List<String> caddbprj3 = new ArrayList<String>();
		caddbprj3.add("ACID");
		// Creates one CADDB query on the IDRAG_POLAR_COMPUTATION relation with ACID as its single
		// listed field. The calls below add conditions, and operators and type codes are written
		// padded to four characters, e.g. "EQ  " and "INT ".
		CADDBQuery cdbqdp3 = new CADDBQuery("IDRAG POLAR", caddbprj3,
				"IDRAG_POLAR_COMPUTATION");
		cdbqdp3.recond("CAERO6", "EQ  ", "101", "INT ");
		cdbqdp3.recond("TRIMID", "EQ  ", "200", "INT ");
		cdbqdp3.resetc("AND", "BCID", "EQ  ", "1",
				"INT ");
		cdbqdp3.resetc("AND", "SUBCASE", "EQ  ", "1",
				"INT ");
		cdbqdp3.resetc("AND", "NITER", "EQ  ", "0",
				"INT ");
		// The sweep conditions pass arrays of values with array type codes "ASTR" and "ARDP"
		// instead of single strings.
		cdbqdp3.resetc("AND", "SWEEP VAR", "EQ  ", new String[] {
				"mach", "nz", "altitude" }, "ASTR");
		cdbqdp3.resetc("AND", "nz", "EQ  ", new Double[] { .8, 1. },
				"ARDP");
		cdbqdp3.resetc("AND", "altitude", "EQ  ", new Double[] { 0.,
				15000., 30100., 481200. }, "ARDP");
		cdbqdp3.resetc("AND", "mach", "EQ  ", new Double[] { .5, .7,
				.85 }, "ARDP");
		cdbqdp3.resetc("AND", "LENGTH UNITS", "EQ  ",
				LengthUnitsLabel.inches, "ENUM");
		cdbqdp3.resetc("AND", "EFFICIENCY", "EQ  ", ".95",
				"RDP ");
		cdbqdp3.resetc("AND", "EMPERICAL", "EQ  ", "true",
				"BOL");
		cdbqdp3.resetc("AND", "TREFFTZ RIGID", "EQ  ", "true",
				"BOL");
		cdbqdp3.resetc("AND", "TREFFTZ AEROELASTIC", "EQ  ",
				"true", "BOL");

		List<CADDBQuery> caddbqobjs = new ArrayList<CADDBQuery>();
		caddbqobjs.add(cdbqdp3);

		// The list is copied into a CADDBQuery array because the context entry is typed
		// "CADDBQuery.Array".
		CADDBQuery[] caddbqa = new CADDBQuery[caddbqobjs.size()];
		caddbqobjs.toArray(caddbqa);

		Context context = new ServiceContext<String>("AstrosContext",
				"AstrosContext");

		URL mURL = null;

		// The default of null makes the main input optional: without the property, no main input
		// entry is added and only the query is sent.
		String astrosMainInputName = getProperty("requestor.astrosinputfile", null);
		File astrosMainInputFile = astrosMainInputName != null ? new File(
				astrosMainInputName) : null;
		// The ASTROS data URL is the Webster base plus the configured input path, and createURL
		// appends the file name to it.
		String dataURL = basedataURL + "/" + astrosPath;
		System.out.println("dataURL = " + dataURL);
		if (astrosMainInputFile != null) {
			mURL = createURL(astrosMainInputFile, dataURL);
			System.out
					.println("mURL, mainInputDT" + mURL + " ,dnt|astros|text|input.main");
			Contexts.putInValue(context, "in/value/ASTROS/MAIN/INPUT", mURL,
					"dnt|astros|text|input.main");
		}

		Contexts.putInValue(context, "in/value/ASTROS/CADDB/QUERY", caddbqa,
				"dnt|caddb|object|CADDBQuery.Array");

		// This placeholder is the source of the mapping to "out/value/astros/inducedDrag/output"
		// in the FLOPS context.
		Contexts.putInValue(context, "out/value/INDUCED_DRAG_POLAR/TABLE",
				":Empty", "dnt|astros|object|AstrosIDragTable");

		System.out.println("astrosInpTxt = dnt|astros|text|input.main");

		// to execute the astros application you need the input file and the
		// input data queries
		return context;
	}

	private NetTask getMstcGeomTask() throws IOException,
			ContextException {
		String basedataUrl = getWebsterUrl();
		System.out.println("basedataUrl = " + basedataUrl);

		String scratchDirString = getProperty("requestor.mstcgeomscratch.dir");
		System.out.println("scratchDirString = " + scratchDirString);

		String dataDirName = getProperty("requestor.mstcgeomdata.dir");
		System.out.println("dataDirName = " + dataDirName);

		String iGridHome = null;
		try {
			// A failure to read IGRID_HOME is rethrown unchecked, so the method's declared
			// exceptions do not cover it.
			iGridHome = GenericUtil.getEnvVar("IGRID_HOME");
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		System.out.println("iGridHome = " + iGridHome);

		Context context = new ServiceContext<String>("Context One Path",
				"Context One Value");

		// The source input lives in a fixed directory under IGRID_HOME, and basic.inp is the only
		// file copied.
		File requestorDataDir = new File(iGridHome+"/modules/engineering/apps/mstcgeom/requestor/data");

		File inputFileRequestorDataDir = new File(requestorDataDir,
				"basic.inp");
		System.out.println("inputFileRequestorDataDir = "
				+ inputFileRequestorDataDir.getAbsolutePath());

		// The scratch directory is IGRID_HOME/dataDirName/scratchDir, and mkdirs creates any
		// missing parents before the copy.
		File igridDataDir = new File(iGridHome + "/"
				+ dataDirName + "/" + scratchDirString);
		igridDataDir.mkdirs();
		File inputFileIgridData = new File(igridDataDir,
				inputFileRequestorDataDir.getName());

				System.out.println("inputFileIgridDataDir = "
				+ inputFileIgridData.getAbsolutePath());

		// copy the input file into the scratch directory
		GenericUtil.setFileContents(inputFileIgridData, GenericUtil
				.getFileContents(inputFileRequestorDataDir));

		// The URL is built from the scratch directory name and file name only, without
		// dataDirName.
		URL inputFileUrl = new URL(basedataUrl + "/" + scratchDirString + "/"
				+ inputFileRequestorDataDir.getName());
		System.out.println("inputFileUrl = " + inputFileUrl);
		Contexts.putInValue(context, "in/value/mstcgeom/input",
				inputFileUrl, "dnt|mstcgeom|text|input");

		System.out.println("building method...");
		String providerName = null;

		NetSignature method = new NetSignature("doMstcGeomService",
				MstcGeomRemoteInterface.class, providerName);

		System.out.println("building task...");
		NetTask task = null;
		try {
			task = new NetTask("MstcGeom Task Name",
					"MstcGeom Task Description", method);
		} catch (SignatureException e) {
			e.printStackTrace();
		}
		task.setContext(context);

		return task;
	}

	private NetTask getFlopsTask(Integer ic) throws ContextException,
			MalformedURLException, PropertyException {

		// The context is built first, so property lookups and URL creation for the given case run
		// before the signature exists.
		Context flopsContext = getFlopsContext(ic);
		String providerName = null;
		NetSignature flopsMethod = new NetSignature("executeFlops",
				FlopsRemoteInterface.class, providerName);
		NetTask flopsTask = null;
		try {
			flopsTask = new NetTask("run Flops", "Task to run Flops",
					flopsMethod);
		} catch (SignatureException e) {
			e.printStackTrace();
		}
		flopsTask.setContext(flopsContext);
		return flopsTask;
	}

	private Context getFlopsContext(Integer ic)
			throws PropertyException, MalformedURLException,
			ContextException {

		String urlBase = getWebsterUrl();
		logger.info("base url = " + urlBase);
		String flopsInputDirName = getProperty("requestor.flops.input.path");

		// Get the input file names from the requestor properties
		String flopsFileFN = getProperty("requestor.flops.inputfile");
		// These five properties default to null. Only the engine component map is checked for
		// null; the drag table names are read only in case 4.
		String flopsEngineComponentMapFN = getProperty("requestor.flops.engine.component.map", null);
		String astrosCDITableFile = getProperty("requestor.flops.astros.cditable", null);
		String frictionCD0TableFile = getProperty("requestor.flops.friction.cd0table", null);
		String tornadoCDiTableFile = getProperty("requestor.flops.tornado.cditable", null);
		String tornadoCD0TableFile = getProperty("requestor.flops.tornado.cd0table", null);

		// Each URL is base/inputDir/fileName. A null name simply becomes "null" in the path, so no
		// MalformedURLException comes from the optional names.
		URL flopsInputURL = new URL(urlBase + "/"
				+ flopsInputDirName + "/" + flopsFileFN);
		URL flopsEngineComponentMapURL = new URL(urlBase + "/"
				+ flopsInputDirName + "/"
				+ flopsEngineComponentMapFN);
		URL astrosCDITableURL = new URL(urlBase + "/"
				+ flopsInputDirName + "/" + astrosCDITableFile);
		URL frictionCD0TableURL = new URL(urlBase + "/"
				+ flopsInputDirName + "/" + frictionCD0TableFile);
		URL tornadoCDITableURL = new URL(urlBase + "/"
				+ flopsInputDirName + "/" + tornadoCDiTableFile);
		URL tornadoCD0TableURL = new URL(urlBase + "/"
				+ flopsInputDirName + "/" + tornadoCD0TableFile);

		Context context = new ServiceContext<String>("FlopsContext",
				"FlopsContext");

		Contexts.putInValue(context, "in/value/FLOPS/INPUT", flopsInputURL,
				"dnt|flops|text|input.main");

		if (flopsEngineComponentMapFN != null) {
			Contexts.putInValue(context,
					"in/value/FLOPS/ENGINE_COMPONET_MAP",
					flopsEngineComponentMapURL,
					"dnt|flops|text|input.engineComponentMap");
		}

		// Case 0, the single-task test, needs neither drag inputs nor output slots.
		if(ic==0)
			return context;

		// Case 4 loads the four drag tables from files. ASTROS and friction files are split on
		// commas and Tornado files on whitespace, and the logs show each table's dimension names
		// and lengths.
		if (ic == 4) {
			try {
				logger.info("creating frictioin regular grid table");
				RegularGridTable astrosCDITable = new RegularGridTable(
						astrosCDITableURL, ",", true);

				logger.info("astrosCDITable i,j,k iColName"
						+ astrosCDITable.getIcolName() + " ilen"
						+ astrosCDITable.getILen());
				logger.info("astrosCDITable i,j,k jColName"
						+ astrosCDITable.getJcolName() + " jlen"
						+ astrosCDITable.getJLen());
				logger.info("astrosCDITable i,j,k kColName"
						+ astrosCDITable.getKcolName() + " klen"
						+ astrosCDITable.getKLen());

				RegularGridTable frictionCD0Table = new RegularGridTable(
						frictionCD0TableURL, ",", true);

				logger.info("frictionCD0Table i,j,k iColName"
						+ frictionCD0Table.getIcolName() + " ilen"
						+ frictionCD0Table.getILen());

				RegularGridTable tornadoCD0Table = new RegularGridTable(
						tornadoCD0TableURL, "\\s+", true);

				logger.info("tornadoCD0Table i,j iColName"
						+ tornadoCD0Table.getIcolName() + " ilen"
						+ tornadoCD0Table.getILen());
				logger.info("tornadoCD0Table i,j jColName"
						+ tornadoCD0Table.getJcolName() + " Jlen"
						+ tornadoCD0Table.getJLen());

				RegularGridTable tornadoCDITable = new RegularGridTable(
						tornadoCDITableURL, "\\s+", true);

				// The tables go under "in/value" paths, whereas the job's mappings target
				// "out/value" paths. In case 4 the job holds only FLOPS, so these entries are its
				// drag inputs.
				Contexts.putInValue(context,
						"in/value/astros/CdI/output",
						astrosCDITable,
						"dnt|astros|object|AstrosIDragTable");
				Contexts.putInValue(context,
						"in/value/friction/Cd0/output",
						frictionCD0Table,
						"dnt|friction|object|output.table");
				Contexts.putInValue(context,
						"in/value/tornado/Cd0/output",
						tornadoCD0Table,
						"dnt|tornado|tableobj|outputcd0");
				Contexts.putInValue(context,
						"in/value/tornado/CdI/output",
						tornadoCDITable,
						"dnt|tornado|tableobj|outputcdi");
			} catch (EvaluationException e) {
				// All four tables are built before any of them is stored, so an
				// EvaluationException leaves none of them in the context, and the context is still
				// returned.
				e.printStackTrace();
			}
		} else {
			// For cases 2 and 3, these slots receive the mapped values. The ASTROS and friction
			// slots are the targets of the mappings in getFlopsJob; the two Tornado slots have no
			// mapped producer in that job.
			Contexts.putInValue(context,
					"out/value/astros/inducedDrag/output",
					":Empty",
					"dnt|astros|object|AstrosIDragTable");

			Contexts.putInValue(context,
					"out/value/friction/Cd0/output",
					":Empty",
					"dnt|friction|object|output.table");

			Contexts.putInValue(context,
					"out/value/tornado/Cd0/output",
					":Empty",
					"dnt|tornado|tableobj|outputcd0");

			Contexts.putInValue(context,
					"out/value/tornado/Cdi/output",
					":Empty",
					"dnt|tornado|tableobj|outputcdi");
		}

		// The context is logged in full for every non-zero case, including case 4 when table
		// loading failed.
		logger.info(">>>>>>>>>>>>>>>> flops Context: " + context);
		return context;
	}
}
