import java.util.ArrayList;
import java.util.Scanner;

public class Proj01_TestDriver {

	// One Scanner for the whole run, so that no section loses input that another read ahead.
	private static Scanner in;

	/**
	 * Each section reads its own array, so input must hold one block of integers per section, in
	 * this order.
	 */
	public static void main(String[] args) {
		int [] vals;
		in = new Scanner(System.in);

		System.out.println("Read the bottom up version");
		vals = readInput();
		Proj01_MergeSortBottomUp.sort_trace(vals);
		
		System.out.println("Read the recursive version");
		vals = readInput();
		Proj01_MergeSort.sort_trace(vals);

		System.out.println("Read the bubblesort version");
		vals = readInput();
		Proj01_BubbleSort.sort_trace(vals);
				
		System.out.println("Read the bubblesort example version");
		vals = readInput();
		Proj01_example_BubbleSort.sort_trace(vals);
		
		System.out.println("Read the insertion sort version");
		vals = readInput();
		Proj01_InsertionSort.sort_trace(vals);
		
		System.out.println("Read the insertion sort example version");
		vals = readInput();
		Proj01_example_InsertionSort.sort_trace(vals);
		
		System.out.println("Read the quick sort version");
		vals = readInput();
		Proj01_QuickSort.sort_trace(vals);
		
		System.out.println("Read the quick sort example version");
		vals = readInput();
		Proj01_example_QuickSort.sort_trace(vals);
		
		System.out.println("Read the merge sort example version");
		vals = readInput();
		Proj01_example_MergeSort.sort_trace(vals);
		
		System.out.println("Read the bottom up example version");
		vals = readInput();
		Proj01_example_MergeSortBottomUp.sort_trace(vals);
	}
	
	/*
	 This reads in a bunch of ints from standard input and returns the data in an array.
	 */
	private static int[] readInput()
	{
		// Boxed list collects the values because the count is unknown until reading stops.
		ArrayList<Integer> vals_in = new ArrayList<Integer>();
  
	    // Reading stops at end of input or at the first token that is not an int, so empty input
	    // yields a zero-length array. That token is skipped, so the next section reads after it.
	    while (in.hasNextInt())
		{
	    	vals_in.add(in.nextInt());
		}
	    if (in.hasNext())
	    {
	    	in.next();
	    }
	    
		int [] vals = new int[vals_in.size()];
		
		for( int i=0; i<vals.length; i++)
		{
			vals[i] = vals_in.get(i).intValue();
		}
		
    	// Echo the values read, one per line, then a blank line before the trace output.
    	for (int v: vals)
    	{
    		System.out.printf("%d\n", v);
    	}
    	System.out.printf("\n");

    	return vals;
	
	}
	

}
