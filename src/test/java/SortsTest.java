/*
 * Drives every sort class by reflection, using a shared helper that captures printed output. It
 * checks that whole-array and range sorts end up ascending. It also pins the exact trace lines of
 * several sorts on small inputs.
 */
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

	/**
	 * Unlike Runnable, this lets lambdas throw the checked exceptions from Method.invoke.
	 */
	interface Call {
		void run() throws Exception;
	}

	/** Runs run with System.out captured and returns the lines it printed. */
	static List<String> trace(Call run) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Autoflush makes sure every println reaches the buffer before it is read.
		System.setOut(new PrintStream(buf, true));
		try {
			run.run();
		} finally {
			System.setOut(out);
		}
		// lines() splits on any line terminator and drops the trailing empty line.
		return buf.toString().lines().toList();
	}

	@ParameterizedTest
	@ValueSource(strings = {"Proj01_BubbleSort", "Proj01_MergeSort", "Proj01_MergeSortBottomUp", "Proj01_QuickSort",
			"Proj01_example_BubbleSort", "Proj01_example_InsertionSort", "Proj01_example_QuickSort",
			"Proj01_example_MergeSort", "Proj01_example_MergeSortBottomUp"})
	void sortAndSortTraceLeaveArraysAscending(String name) throws Exception {
		for (String method : new String[] {"sort", "sort_trace"}) {
			Method m = Class.forName(name).getMethod(method, int[].class);
			for (int[] vals : new int[][] {{5, -3, 8, 5, 0, -3, 12, 1, -7, 5, 2}, {-3, -1, -4, 11, -9, 11, -12, -7}, {}, {7}}) {
				int[] expected = vals.clone();
				Arrays.sort(expected);
				// A null target works because the methods are static. The Object cast passes the
				// array as the single argument. The printed trace is discarded here.
				trace(() -> m.invoke(null, (Object) vals));
				assertArrayEquals(expected, vals, name + "." + method);
			}
		}
	}

	@ParameterizedTest
	@ValueSource(strings = {"Proj01_MergeSortBottomUp.insertionSort", "Proj01_MergeSortBottomUp.insertionSortTrace",
			"Proj01_QuickSort.insertionSort", "Proj01_QuickSort.insertionSortTrace", "Proj01_MergeSort.insertionSort",
			"Proj01_QuickSort.quicksort"})
	void rangeSortsSortJustTheirRange(String name) throws Exception {
		String[] part = name.split("\\.");
		Method m = Class.forName(part[0]).getMethod(part[1], int[].class, int.class, int.class);
		int[] vals = {100, 90, 5, -2, 3, 5, 1, -50, -60};
		// The range is inclusive: indices 2 to 6 hold 5, -2, 3, 5, 1 and must become -2, 1, 3, 5,
		// 5, while every value outside the range stays where it was.
		trace(() -> m.invoke(null, vals, 2, 6));
		assertArrayEquals(new int[] {100, 90, -2, 1, 3, 5, 5, -50, -60}, vals);
	}

	@Test
	void exampleQuickSortSplitsEqualValuesInOnePartition() throws Exception {
		List<String> lines = trace(() -> Proj01_example_QuickSort.sort_trace(new int[] {2, 2, 2, 2, 2, 2, 2, 2}));
		// Eight equal values give a single printed partition over 0 to 8, and it leaves the pivot
		// at the middle index 4.
		assertEquals(List.of("partition: start=0 end=8", "  pivot pos after partition: 4"),
				lines.stream().filter(l -> l.contains("partition")).toList());
	}

	@Test
	void bubbleSortTracePrintsValuesSwapsAndSortedValues() throws Exception {
		// For 3,1,2: swap(0,1) gives 1,3,2, then swap(1,2) gives 1,2,3.
		assertEquals(List.of("3", "1", "2", "swap(0,1)", "swap(1,2)", "1", "2", "3"),
				trace(() -> Proj01_BubbleSort.sort_trace(new int[] {3, 1, 2})));
	}

	@Test
	void mergeSortTracePrintsEachMerge() throws Exception {
		// The end index is inclusive. Merging [0,0] with [1] prints 1,3, then merging [0,1] with
		// [2] prints 1,2,3.
		assertEquals(List.of("merge: start=0 middle=0 end=1", "merge: 1", "merge: 3",
				"merge: start=0 middle=1 end=2", "merge: 1", "merge: 2", "merge: 3"),
				trace(() -> Proj01_MergeSort.sort_trace(new int[] {3, 1, 2})));
	}

	@Test
	void mergeSortBottomUpTracePrintsEachInsertionSort() throws Exception {
		// The swaps on indices 0 to 4 turn 5,1,4,2,3 into 1,2,3,4,5. The second run covers indices
		// 4 to 5 and swaps them once.
		assertEquals(List.of("doing insertion sort: start=0 end=4", "swap(0,1)", "swap(1,2)", "swap(2,3)", "swap(1,2)",
				"swap(3,4)", "swap(2,3)", "doing insertion sort: start=4 end=5", "swap(4,5)"),
				trace(() -> Proj01_MergeSortBottomUp.sort_trace(new int[] {5, 1, 4, 2, 3, 0})));
	}

	@Test
	void quickSortTracePrintsEachPartition() throws Exception {
		// The median is taken from the start, middle and end indices; for 1,5,2 it is 2.
		assertEquals(List.of("partition: start=0 end=4", "Median of 3: indices ([0], [2], [4])",
				"Median of 3: values (1, 5, 2)", "Median of 3: 2 is the median", "in part", "swap(1,4)",
				"partition: start=0 end=1", "Median of 3: indices ([0], [0], [1])", "Median of 3: values (1, 1, 2)",
				"Median of 3: 1 is the median", "swap(2,3)", "swap(3,4)", "swap(2,3)", "partition: start=2 end=4",
				"Median of 3: indices ([2], [3], [4])", "Median of 3: values (3, 4, 5)", "Median of 3: 4 is the median",
				"partition: start=2 end=3", "Median of 3: indices ([2], [2], [3])", "Median of 3: values (3, 3, 4)",
				"Median of 3: 3 is the median"),
				trace(() -> Proj01_QuickSort.sort_trace(new int[] {1, 3, 5, 4, 2})));
	}
}
