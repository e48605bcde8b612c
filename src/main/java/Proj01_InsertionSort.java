/**
 * The test driver passes sort_trace each array it reads from standard input.
 */
public class Proj01_InsertionSort {
	
	public static void sort(int [] vals)
	{
		// Each value from index 1 on is swapped leftwards while it is smaller than its left
		// neighbour; the strict < leaves equal values in their order.
		for (int i = 1; i < vals.length; i++)
		{
			for (int j = i; j > 0 && vals[j] < vals[j-1]; j--)
			{
				int temp = vals[j];
				vals[j] = vals[j-1];
				vals[j-1] = temp;
			}
		}
	}
	
	public static void sort_trace(int [] vals)
	{
		// The same swaps as sort(), each printed as swap(a,b) with the lower index first.
		for (int i = 1; i < vals.length; i++)
		{
			for (int j = i; j > 0 && vals[j] < vals[j-1]; j--)
			{
				System.out.println("swap(" + (j-1) + "," + j + ")");
				int temp = vals[j];
				vals[j] = vals[j-1];
				vals[j-1] = temp;
			}
		}
	}
}
