/**
 * The test driver passes sort_trace the first array it reads from standard input.
 */
public class Proj01_MergeSortBottomUp {

	public static void sort(int [] vals)
	{
		
	}
	
	public static void sort_trace(int [] vals)
	{

	}
		
}
