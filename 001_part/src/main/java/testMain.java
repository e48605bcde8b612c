public class testMain {
	Proj01_Bubblesort mySort;
	
	public testMain(){
		
	}
	
	
public static void main(String[] args){

	//Establish a proj01 bubbleSort object to be tested
	Proj01_Bubblesort mySort = new Proj01_Bubblesort();
	
	
	//create array to be sorted
	int[] testedArray1 = {5, 8, 6, 1, 3, 5, 6, 7, 9, 0};
	
	
	mySort.setStartingArray(testedArray1);
	
	
	
	
}
	

}
