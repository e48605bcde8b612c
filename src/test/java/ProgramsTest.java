/*
 * Runs the Proj01_TestDriver and testMain entry points end to end. The driver test swaps System.in
 * for ten canned input blocks and captures System.out through SortsTest.trace. It then finds each
 * section header in the printed lines and checks the lines that follow it.
 */
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

public class ProgramsTest {

	@Test
	void testDriverGivesEachSectionItsOwnBlock() throws Exception {
		String[] headers = {"Read the bottom up version", "Read the recursive version", "Read the bubblesort version",
				"Read the bubblesort example version", "Read the insertion sort version",
				"Read the insertion sort example version", "Read the quick sort version",
				"Read the quick sort example version", "Read the merge sort example version",
				"Read the bottom up example version"};
		String[] blocks = {"11 10", "", "31 30", "41 40", "51 50", "61 60", "71 70", "81 80", "91 90", "3 1"};
		InputStream in = System.in;
		// Each block ends with a line holding only a dot, so the empty second block becomes a
		// blank line followed by its dot.
		System.setIn(new ByteArrayInputStream((String.join("\n.\n", blocks) + "\n.\n").getBytes()));
		List<String> out;
		try {
			out = SortsTest.trace(() -> Proj01_TestDriver.main(new String[0]));
		} finally {
			// Restores the real stdin even when main throws, so later tests do not read the canned
			// input.
			System.setIn(in);
		}
		// indexOf gives -1 for a missing header, so the subList call below fails instead of
		// passing silently.
		int[] at = Arrays.stream(headers).mapToInt(out::indexOf).toArray();
		for (int s = 0; s < headers.length; s++) {
			// The echo: the block's values, one a line, then a blank line.
			List<String> echo = new ArrayList<>(blocks[s].isEmpty() ? List.of() : List.of(blocks[s].split(" ")));
			echo.add("");
			assertEquals(echo, out.subList(at[s] + 1, at[s] + 1 + echo.size()), headers[s]);
		}
		// With no values, the recursive section prints only its blank echo line before the next
		// header.
		assertEquals(List.of(""), out.subList(at[1] + 1, at[2]));
		// The bubblesort section echoes 31 and 30, prints them again, logs swap(0,1), and then
		// prints the sorted 30 and 31.
		assertEquals(List.of("31", "30", "", "31", "30", "swap(0,1)", "30", "31"), out.subList(at[2] + 1, at[3]));
		assertEquals(List.of("41", "40", "", "swap(0,1)"), out.subList(at[3] + 1, at[4]));
	}

	@Test
	void testMainRuns() {
		assertDoesNotThrow(() -> testMain.main(new String[0]));
	}
}
