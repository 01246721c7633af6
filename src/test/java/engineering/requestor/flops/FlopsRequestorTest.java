/*
 * Tests a requestor end to end. Each test launches it through SorcerRequestor.main with a case
 * number, then checks the messages it sent to the test logger. run gathers those messages with a
 * temporary handler. flopsOutput rebuilds the FLOPS output line expected for a given table count
 * from the first line of data/flops/flops.in. Cases 1 to 4 cover a single task, jobs that map two
 * drag tables into FLOPS, a job on supplied tables, and URL building.
 */
package engineering.requestor.flops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

import sorcer.core.requestor.SorcerRequestor;
import sorcer.util.Log;

public class FlopsRequestorTest {

	/** Runs the requestor as the README does and returns what it logged. */
	private static String run(String command) throws Exception {
		StringBuilder log = new StringBuilder();
		// Keeps only each record's message text, without level or parameters; flush and close have
		// nothing to release.
		Handler handler = new Handler() {
			@Override
			public void publish(LogRecord record) {
				log.append(record.getMessage()).append('\n');
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		};
		Logger logger = Log.getTestLog();
		logger.addHandler(handler);
		// Removing the handler in finally keeps handlers from piling up on the shared logger when
		// a run throws.
		try {
			SorcerRequestor.main(FlopsRequestor.class.getName(), command);
		} finally {
			logger.removeHandler(handler);
		}
		return log.toString();
	}

	/**
	 * The path is resolved against the working directory, so tests must start where data/ lives.
	 * With tables 2 and first line X this gives "out/value/FLOPS/OUTPUT = FLOPS run of 'X' with 2
	 * drag tables".
	 */
	private static String flopsOutput(int tables) throws Exception {
		String firstLine = Files.readAllLines(Paths.get("data/flops/flops.in"))
				.get(0);
		return "out/value/FLOPS/OUTPUT = FLOPS run of '" + firstLine
				+ "' with " + tables + " drag tables";
	}

	@Test
	public void singleFlopsTaskLogsItsOutput() throws Exception {
		String log = run("1");
		// Only text after the "Resulting Service Task" message is searched. If that message is
		// missing, indexOf gives -1 and substring throws, which fails the test.
		assertTrue(log, log.substring(log.indexOf("Resulting Service Task"))
				.contains(flopsOutput(0)));
	}

	@Test
	public void astrosAndFrictionTablesAreMappedIntoFlopsForEachCase()
			throws Exception {
		// Each row pairs a requestor argument with the friction table shape expected for it. Case
		// 2 gives a 2 by 2 mach-altitude grid of 4 rows and case 3 a 3 by 3 grid of 9 rows, while
		// the ASTROS table is the same for both.
		String[][] cases = { { "2", "mach[2] altitude[2], 4 rows" },
				{ "3", "mach[3] altitude[3], 9 rows" } };
		for (String[] c : cases) {
			String log = run(c[0]);
			String flops = log.substring(log.indexOf("Resulting Service Job"));
			// Narrowing to the text from " run Flops" onward ties the asserted tables to the FLOPS
			// entry's context rather than to the earlier tasks.
			flops = flops.substring(flops.indexOf(" run Flops"));
			assertTrue(flops, flops.contains(flopsOutput(2)));
			assertTrue(flops, flops.contains("out/value/astros/inducedDrag/output"
					+ " = RegularGridTable mach[3] nz[2] altitude[4], 24 rows"));
			assertTrue(flops, flops.contains("out/value/friction/Cd0/output"
					+ " = RegularGridTable " + c[1]));
		}
		// Only the scratch file's existence is checked, after both cases have run.
		assertTrue(new File("data/scratch/basic.inp").isFile());
	}

	@Test
	public void flopsRunsOnUserSuppliedDragTables() throws Exception {
		String log = run("4");
		// Each expected string is an axis name and length logged with no separator, such as
		// "iColNamemach ilen2" for axis i named mach with 2 values; they are matched exactly,
		// including the capital J.
		for (String axis : new String[] { "iColNamemach ilen2",
				"jColNamenz jlen2", "kColNamealtitude klen2",
				"frictionCD0Table i,j,k iColNamemach ilen3",
				"tornadoCD0Table i,j iColNamemach ilen2",
				"tornadoCD0Table i,j jColNamealpha Jlen2" })
			assertTrue(axis, log.contains(axis));
		String job = log.substring(log.indexOf("Resulting Service Job"));
		assertTrue(job, job.contains(flopsOutput(4)));
		// FLOPS reports four tables here although no "run Astros" entry appears in the job.
		assertTrue(job, !job.contains("run Astros"));
	}

	@Test
	public void createURLJoinsBaseAndFileAndReportsAMalformedBase() {
		// The file path is appended to the base after a slash, so base "file:data" and
		// flops/flops.in give "file:data/flops/flops.in".
		assertEquals("file:data/flops/flops.in", FlopsRequestor.createURL(
				new File("flops/flops.in"), "file:data").toString());
		// Stdout is captured to read the message for a bad base, and stderr is sent to a discarded
		// buffer; finally restores both even when an assertion throws.
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		System.setErr(new PrintStream(new ByteArrayOutputStream()));
		try {
			// "nowhere" has no URL scheme, so createURL gives null and createURLNode prints the
			// message checked below instead of throwing.
			assertNull(FlopsRequestor.createURL(new File("a"), "nowhere"));
			FlopsRequestor.createURLNode("node", new File("a"), "nowhere");
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		assertTrue(printed.toString().startsWith(
				"Cannot create URLNode with filename = a base = nowhere"));
	}
}
