/**
 * Declares an empty public class that holds no state and defines no behaviour.
 */
public class Proj01_newClass {
	
}
