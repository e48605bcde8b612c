/**
 * The test driver passes sort_trace each array it reads from standard input.
 */
public class Proj01_QuickSort {
	
	
	public static void sort(int [] vals)
	{
		
		
	}
	
	
	public static void sort_trace(int [] vals)
	{
		
	}
	

}
