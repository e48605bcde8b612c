/**
 * The test driver passes sort_trace each array it reads from standard input.
 */
public class Proj01_InsertionSort {
	
	public static void sort(int [] vals)
	{
		
	}
	
	public static void sort_trace(int [] vals)
	{
		
	}
}
