/*
 * Checks that Proj01_InsertionSort sorts in place and that its traced run prints exactly what the
 * example insertion sort prints.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

public class Proj01_InsertionSortTest {

	@Test
	void sortLeavesArraysAscending() {
		// Covers duplicates and negatives, an empty array, and a single element.
		for (int[] vals : new int[][] {{5, -3, 8, 5, 0, -3, 12, 1, -7, 5, 2}, {}, {7}}) {
			int[] expected = vals.clone();
			Arrays.sort(expected);
			Proj01_InsertionSort.sort(vals);
			assertArrayEquals(expected, vals);
		}
	}

	@Test
	void sortTracePrintsTheExampleSwaps() throws Exception {
		int[] vals = {4, -1, 4, 0, -6, 2};
		// The two sorts mutate their inputs, so each one gets its own identical copy.
		int[] copy = vals.clone();
		assertEquals(SortsTest.trace(() -> Proj01_example_InsertionSort.sort_trace(copy)),
				SortsTest.trace(() -> Proj01_InsertionSort.sort_trace(vals)));
		// Both runs must also leave the same final order.
		assertArrayEquals(copy, vals);
	}
}
