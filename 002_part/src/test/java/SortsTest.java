import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

public class SortsTest {

	/** Runs run with System.out captured and returns the lines it printed. */
	static List<String> trace(Runnable run) {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			run.run();
		} finally {
			System.setOut(out);
		}
		return buf.toString().lines().toList();
	}

	@ParameterizedTest
	@ValueSource(strings = {"Proj01_BubbleSort", "Proj01_MergeSort", "Proj01_MergeSortBottomUp", "Proj01_QuickSort",
			"Proj01_example_BubbleSort", "Proj01_example_InsertionSort", "Proj01_example_QuickSort"})
	void sortAndSortTraceLeaveArraysAscending(String name) throws Exception {
		for (String method : new String[] {"sort", "sort_trace"}) {
			Method m = Class.forName(name).getMethod(method, int[].class);
			for (int[] vals : new int[][] {{5, -3, 8, 5, 0, -3, 12, 1, -7, 5, 2}, {}, {7}}) {
				int[] expected = vals.clone();
				Arrays.sort(expected);
				trace(() -> {
					try {
						m.invoke(null, (Object) vals);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				});
				assertArrayEquals(expected, vals, name + "." + method);
			}
		}
	}

	@Test
	void bubbleSortTracePrintsValuesSwapsAndSortedValues() {
		assertEquals(List.of("3", "1", "2", "swap(0,1)", "swap(1,2)", "1", "2", "3"),
				trace(() -> Proj01_BubbleSort.sort_trace(new int[] {3, 1, 2})));
	}

	@Test
	void mergeSortTracePrintsEachMerge() {
		assertEquals(List.of("merge: start=0 middle=0 end=1", "merge: 1", "merge: 3",
				"merge: start=0 middle=1 end=2", "merge: 1", "merge: 2", "merge: 3"),
				trace(() -> Proj01_MergeSort.sort_trace(new int[] {3, 1, 2})));
	}
}
