/*
 * Declares a fixed table of named int values and int arrays, with no methods, so all behaviour
 * lies with the code that reads these fields. The scalar fields hold small values from 0 to 73
 * that repeat heavily across names, while each array lists large int values, many of which recur
 * in several arrays. Nothing here ties a scalar to an array or checks one against an array's
 * length, so any pairing a caller relies on holds only because of the numbers written here. Every
 * field is final, so no field can be pointed at a new value after class initialization.
 */
package app.resources2;

/**
 * Declared abstract and given no constructor of its own, so `new ResourceIds()` does not compile;
 * every member is static and is read through the class name.
 */
public abstract class ResourceIds
{
	/**
	 * Each scalar here is a compile-time constant, since it is static, final, of type int and set
	 * from a literal, so javac copies its value into every class that uses it. Changing a number
	 * therefore means rebuilding those users too, or they keep the old value. Many names share a
	 * value, so a value alone never identifies one constant.
	 */
	public static final int resIndexA0 = 2;
	/**
	 * resIndexA2 and resIndexA5 are both 3, as are resIndexB0 and resIndexH2; because they are
	 * equal constants, no two of them can label cases in the same switch statement.
	 */
	public static final int resIndexA2 = 3;
	public static final int resIndexA3 = 4;
	public static final int resIndexA5 = 3;
	public static final int resIndexA6 = 9;
	/**
	 * The names ending in 7 climb by one from resIndexLa7 at 35 to resIndexLz7 at 60 and continue
	 * with resIndexA7 at 61. The next, resIndexB7, jumps to 64, so no name ending in 7 holds 62 or
	 * 63, and the count then runs on to resIndexK7 at 73.
	 */
	public static final int resIndexA7 = 61;
	/**
	 * The names ending in 0 step by one per letter from resIndexA0 at 2 to resIndexZ0 at 27; as a
	 * check, resIndexM0, the thirteenth letter, is 2 + 12 = 14.
	 */
	public static final int resIndexB0 = 3;
	public static final int resIndexB2 = 4;
	public static final int resIndexB3 = 5;
	public static final int resIndexB5 = 4;
	/**
	 * The names ending in 6 form a second lettered run, from resIndexA6 at 9 to resIndexZ6 at 34;
	 * for example resIndexK6, ten letters after A, is 9 + 10 = 19.
	 */
	public static final int resIndexB6 = 10;
	public static final int resIndexB7 = 64;
	public static final int resIndexC0 = 4;
	public static final int resIndexC3 = 6;
	public static final int resIndexC5 = 5;
	public static final int resIndexC6 = 11;
	public static final int resIndexC7 = 65;
	public static final int resIndexD0 = 5;
	public static final int resIndexD3 = 7;
	public static final int resIndexD5 = 6;
	public static final int resIndexD6 = 12;
	public static final int resIndexD7 = 66;
	/**
	 * resIndexE2 through resIndexK2 count 0 to 6, while resIndexA2 and resIndexB2 hold 3 and 4, so
	 * resIndexA2 equals resIndexH2 and resIndexB2 equals resIndexI2.
	 */
	public static final int resIndexE0 = 6;
	public static final int resIndexE2 = 0;
	public static final int resIndexE3 = 8;
	public static final int resIndexE6 = 13;
	public static final int resIndexE7 = 67;
	public static final int resIndexF0 = 7;
	public static final int resIndexF2 = 1;
	public static final int resIndexF3 = 9;
	public static final int resIndexF6 = 14;
	public static final int resIndexF7 = 68;
	public static final int resIndexG0 = 8;
	public static final int resIndexG2 = 2;
	public static final int resIndexG6 = 15;
	public static final int resIndexG7 = 69;
	/**
	 * The names with no trailing digit count up by letter in four runs: resIndexH to resIndexP
	 * give 1 to 9, resIndexT to resIndexZ give 0 to 6, resIndexLl to resIndexLt give 0 to 8, and
	 * resIndexLw to resIndexLy give 0 to 2.
	 */
	public static final int resIndexH = 1;
	public static final int resIndexH0 = 9;
	public static final int resIndexH2 = 3;
	/**
	 * The names ending in 3 form separate counts: resIndexA3 to resIndexF3 give 4 to 9, and
	 * resIndexH3 to resIndexO3 give 0 to 7. After that, resIndexP3 and resIndexQ3 jump to 11 and
	 * 12, so 8 to 10 are not used in this run.
	 */
	public static final int resIndexH3 = 0;
	/**
	 * resIndexH5 to resIndexQ5 count 0 to 9, while resIndexA5 to resIndexD5 hold 3 to 6 and so
	 * repeat the values of resIndexK5 through resIndexN5.
	 */
	public static final int resIndexH5 = 0;
	public static final int resIndexH6 = 16;
	public static final int resIndexH7 = 70;
	public static final int resIndexI = 2;
	public static final int resIndexI0 = 10;
	public static final int resIndexI2 = 4;
	public static final int resIndexI3 = 1;
	public static final int resIndexI5 = 1;
	public static final int resIndexI6 = 17;
	public static final int resIndexI7 = 71;
	public static final int resIndexJ = 3;
	public static final int resIndexJ0 = 11;
	public static final int resIndexJ2 = 5;
	public static final int resIndexJ3 = 2;
	public static final int resIndexJ5 = 2;
	public static final int resIndexJ6 = 18;
	public static final int resIndexJ7 = 72;
	public static final int resIndexK = 4;
	public static final int resIndexK0 = 12;
	public static final int resIndexK2 = 6;
	public static final int resIndexK3 = 3;
	public static final int resIndexK5 = 3;
	public static final int resIndexK6 = 19;
	public static final int resIndexK7 = 73;
	public static final int resIndexL = 5;
	public static final int resIndexL0 = 13;
	public static final int resIndexL3 = 4;
	public static final int resIndexL5 = 4;
	public static final int resIndexL6 = 20;
	public static final int resIndexM = 6;
	public static final int resIndexM0 = 14;
	/**
	 * resIndexM2 to resIndexZ2 count 0 to 13; for example resIndexT2, the eighth letter counting
	 * from M, is 7.
	 */
	public static final int resIndexM2 = 0;
	public static final int resIndexM3 = 5;
	public static final int resIndexM5 = 5;
	public static final int resIndexM6 = 21;
	/**
	 * resIndexM7, resIndexN7 and resIndexO7 restart at 0, 1 and 2 and so equal resIndexM2,
	 * resIndexN2 and resIndexO2.
	 */
	public static final int resIndexM7 = 0;
	public static final int resIndexN = 7;
	public static final int resIndexN0 = 15;
	/**
	 * In the run resIndexN1 to resIndexS1, resIndexN1 is 0 and resIndexO1 is 2, so no name in the
	 * run holds 1; resIndexP1 to resIndexS1 then go on at 3 to 6.
	 */
	public static final int resIndexN1 = 0;
	public static final int resIndexN2 = 1;
	public static final int resIndexN3 = 6;
	public static final int resIndexN5 = 6;
	public static final int resIndexN6 = 22;
	public static final int resIndexN7 = 1;
	public static final int resIndexO = 8;
	public static final int resIndexO0 = 16;
	public static final int resIndexO1 = 2;
	public static final int resIndexO2 = 2;
	public static final int resIndexO3 = 7;
	public static final int resIndexO5 = 7;
	public static final int resIndexO6 = 23;
	public static final int resIndexO7 = 2;
	public static final int resIndexP = 9;
	public static final int resIndexP0 = 17;
	public static final int resIndexP1 = 3;
	public static final int resIndexP2 = 3;
	public static final int resIndexP3 = 11;
	public static final int resIndexP5 = 8;
	public static final int resIndexP6 = 24;
	public static final int resIndexQ0 = 18;
	public static final int resIndexQ1 = 4;
	public static final int resIndexQ2 = 4;
	public static final int resIndexQ3 = 12;
	public static final int resIndexQ5 = 9;
	public static final int resIndexQ6 = 25;
	public static final int resIndexR0 = 19;
	public static final int resIndexR1 = 5;
	public static final int resIndexR2 = 5;
	public static final int resIndexR6 = 26;
	public static final int resIndexS0 = 20;
	public static final int resIndexS1 = 6;
	public static final int resIndexS2 = 6;
	/**
	 * resIndexS3 to resIndexW3 count 0 to 4. resIndexX3 then moves to 6, with resIndexY3 and
	 * resIndexZ3 following at 7 and 8.
	 */
	public static final int resIndexS3 = 0;
	public static final int resIndexS6 = 27;
	public static final int resIndexT = 0;
	public static final int resIndexT0 = 21;
	public static final int resIndexT2 = 7;
	public static final int resIndexT3 = 1;
	/**
	 * resIndexT4 and resIndexX4 are both 0, and they are the only names ending in 4 outside those
	 * that begin with L.
	 */
	public static final int resIndexT4 = 0;
	public static final int resIndexT6 = 28;
	public static final int resIndexU = 1;
	public static final int resIndexU0 = 22;
	/**
	 * resIndexU1 and resIndexV1 restart the count at 0 and 1, and resIndexY1 is 0 again, the same
	 * value as resIndexN1.
	 */
	public static final int resIndexU1 = 0;
	public static final int resIndexU2 = 8;
	public static final int resIndexU3 = 2;
	public static final int resIndexU6 = 29;
	public static final int resIndexV = 2;
	public static final int resIndexV0 = 23;
	public static final int resIndexV1 = 1;
	public static final int resIndexV2 = 9;
	public static final int resIndexV3 = 3;
	public static final int resIndexV6 = 30;
	public static final int resIndexW = 3;
	public static final int resIndexW0 = 24;
	public static final int resIndexW2 = 10;
	public static final int resIndexW3 = 4;
	public static final int resIndexW6 = 31;
	public static final int resIndexX = 4;
	public static final int resIndexX0 = 25;
	public static final int resIndexX2 = 11;
	public static final int resIndexX3 = 6;
	public static final int resIndexX4 = 0;
	public static final int resIndexX6 = 32;
	public static final int resIndexY = 5;
	public static final int resIndexY0 = 26;
	public static final int resIndexY1 = 0;
	public static final int resIndexY2 = 12;
	public static final int resIndexY3 = 7;
	public static final int resIndexY6 = 33;
	public static final int resIndexZ = 6;
	public static final int resIndexZ0 = 27;
	public static final int resIndexZ2 = 13;
	public static final int resIndexZ3 = 8;
	public static final int resIndexZ6 = 34;
	/**
	 * For the names that begin with L, the trailing digit again splits the values into runs.
	 * resIndexLa0 to resIndexLo0 count 7 to 21, and resIndexLp0 skips to 23. resIndexLt0,
	 * resIndexLv0, resIndexLy0 and resIndexLz0 drop back to 3, 0, 0 and 1.
	 */
	public static final int resIndexLa0 = 7;
	/**
	 * resIndexLa1 to resIndexLj1 count 28 to 37. resIndexLk1 skips 38 and lands on 39, followed by
	 * resIndexLl1 at 40 and resIndexLm1 at 41.
	 */
	public static final int resIndexLa1 = 28;
	public static final int resIndexLa3 = 14;
	/**
	 * resIndexLa4 and resIndexLb4 hold 9 and 10, well above every other name ending in 4, all of
	 * which stay between 0 and 4.
	 */
	public static final int resIndexLa4 = 9;
	public static final int resIndexLa5 = 0;
	public static final int resIndexLa7 = 35;
	public static final int resIndexLb0 = 8;
	public static final int resIndexLb1 = 29;
	public static final int resIndexLb3 = 15;
	public static final int resIndexLb4 = 10;
	/**
	 * resIndexLb6 to resIndexLl6 count 0 to 10, then resIndexLm6 is 12 and resIndexLn6 is 14, so
	 * 11 and 13 are skipped. resIndexLp6 is 0, and the run from resIndexLr6 to resIndexLz6
	 * restarts at 0 and reaches 8.
	 */
	public static final int resIndexLb6 = 0;
	public static final int resIndexLb7 = 36;
	public static final int resIndexLc0 = 9;
	public static final int resIndexLc1 = 30;
	public static final int resIndexLc3 = 16;
	public static final int resIndexLc6 = 1;
	public static final int resIndexLc7 = 37;
	public static final int resIndexLd0 = 10;
	public static final int resIndexLd1 = 31;
	/**
	 * resIndexLd2 to resIndexLf2 and resIndexLx2 to resIndexLz2 are two separate counts, each from
	 * 0 to 2.
	 */
	public static final int resIndexLd2 = 0;
	/**
	 * resIndexLd3 jumps to 19 after resIndexLc3 at 16, and resIndexLe3 and resIndexLf3 follow at
	 * 20 and 21.
	 */
	public static final int resIndexLd3 = 19;
	public static final int resIndexLd6 = 2;
	public static final int resIndexLd7 = 38;
	public static final int resIndexLe0 = 11;
	public static final int resIndexLe1 = 32;
	public static final int resIndexLe2 = 1;
	public static final int resIndexLe3 = 20;
	/**
	 * The names ending in 5 that begin with L form short counts. resIndexLe5 to resIndexLn5 give 0
	 * to 9, and resIndexLp5 to resIndexLv5 give 0 to 6. After them, resIndexLw5 and resIndexLx5
	 * hold 9 and 10.
	 */
	public static final int resIndexLe5 = 0;
	public static final int resIndexLe6 = 3;
	public static final int resIndexLe7 = 39;
	public static final int resIndexLf0 = 12;
	public static final int resIndexLf1 = 33;
	public static final int resIndexLf2 = 2;
	public static final int resIndexLf3 = 21;
	public static final int resIndexLf4 = 0;
	public static final int resIndexLf5 = 1;
	public static final int resIndexLf6 = 4;
	public static final int resIndexLf7 = 40;
	public static final int resIndexLg0 = 13;
	public static final int resIndexLg1 = 34;
	public static final int resIndexLg4 = 1;
	public static final int resIndexLg5 = 2;
	public static final int resIndexLg6 = 5;
	public static final int resIndexLg7 = 41;
	public static final int resIndexLh0 = 14;
	public static final int resIndexLh1 = 35;
	public static final int resIndexLh3 = 0;
	public static final int resIndexLh5 = 3;
	public static final int resIndexLh6 = 6;
	public static final int resIndexLh7 = 42;
	public static final int resIndexLi0 = 15;
	public static final int resIndexLi1 = 36;
	public static final int resIndexLi3 = 1;
	public static final int resIndexLi4 = 0;
	public static final int resIndexLi5 = 4;
	public static final int resIndexLi6 = 7;
	public static final int resIndexLi7 = 43;
	public static final int resIndexLj0 = 16;
	public static final int resIndexLj1 = 37;
	public static final int resIndexLj3 = 2;
	public static final int resIndexLj4 = 1;
	public static final int resIndexLj5 = 5;
	public static final int resIndexLj6 = 8;
	public static final int resIndexLj7 = 44;
	public static final int resIndexLk0 = 17;
	public static final int resIndexLk1 = 39;
	public static final int resIndexLk3 = 3;
	public static final int resIndexLk5 = 6;
	public static final int resIndexLk6 = 9;
	public static final int resIndexLk7 = 45;
	public static final int resIndexLl = 0;
	public static final int resIndexLl0 = 18;
	public static final int resIndexLl1 = 40;
	public static final int resIndexLl5 = 7;
	public static final int resIndexLl6 = 10;
	public static final int resIndexLl7 = 46;
	public static final int resIndexLm = 1;
	public static final int resIndexLm0 = 19;
	public static final int resIndexLm1 = 41;
	/**
	 * resIndexLm3 to resIndexLq3 count 1 to 5. resIndexLr3 then jumps to 7, and the count goes on
	 * to resIndexLu3 at 10.
	 */
	public static final int resIndexLm3 = 1;
	public static final int resIndexLm4 = 0;
	public static final int resIndexLm5 = 8;
	public static final int resIndexLm6 = 12;
	public static final int resIndexLm7 = 47;
	public static final int resIndexLn = 2;
	public static final int resIndexLn0 = 20;
	public static final int resIndexLn3 = 2;
	public static final int resIndexLn4 = 1;
	public static final int resIndexLn5 = 9;
	public static final int resIndexLn6 = 14;
	public static final int resIndexLn7 = 48;
	public static final int resIndexLo = 3;
	public static final int resIndexLo0 = 21;
	public static final int resIndexLo3 = 3;
	public static final int resIndexLo4 = 2;
	public static final int resIndexLo7 = 49;
	public static final int resIndexLp = 4;
	public static final int resIndexLp0 = 23;
	/**
	 * resIndexLp1 to resIndexLr1, resIndexLt1 to resIndexLu1 and resIndexLw1 to resIndexLy1 each
	 * restart at 0.
	 */
	public static final int resIndexLp1 = 0;
	public static final int resIndexLp3 = 4;
	public static final int resIndexLp5 = 0;
	public static final int resIndexLp6 = 0;
	public static final int resIndexLp7 = 50;
	public static final int resIndexLq = 5;
	public static final int resIndexLq1 = 1;
	public static final int resIndexLq3 = 5;
	public static final int resIndexLq4 = 0;
	public static final int resIndexLq5 = 1;
	public static final int resIndexLq7 = 51;
	public static final int resIndexLr = 6;
	public static final int resIndexLr1 = 2;
	public static final int resIndexLr3 = 7;
	public static final int resIndexLr4 = 1;
	public static final int resIndexLr5 = 2;
	public static final int resIndexLr6 = 0;
	public static final int resIndexLr7 = 52;
	public static final int resIndexLs = 7;
	public static final int resIndexLs3 = 8;
	public static final int resIndexLs4 = 2;
	public static final int resIndexLs5 = 3;
	public static final int resIndexLs6 = 1;
	public static final int resIndexLs7 = 53;
	public static final int resIndexLt = 8;
	public static final int resIndexLt0 = 3;
	public static final int resIndexLt1 = 0;
	public static final int resIndexLt3 = 9;
	public static final int resIndexLt5 = 4;
	public static final int resIndexLt6 = 2;
	public static final int resIndexLt7 = 54;
	public static final int resIndexLu1 = 1;
	public static final int resIndexLu3 = 10;
	public static final int resIndexLu5 = 5;
	public static final int resIndexLu6 = 3;
	public static final int resIndexLu7 = 55;
	public static final int resIndexLv0 = 0;
	/**
	 * resIndexLv4 through resIndexLz4 count 0 to 4, the longest unbroken run among the names
	 * ending in 4.
	 */
	public static final int resIndexLv4 = 0;
	public static final int resIndexLv5 = 6;
	public static final int resIndexLv6 = 4;
	public static final int resIndexLv7 = 56;
	public static final int resIndexLw = 0;
	public static final int resIndexLw1 = 0;
	public static final int resIndexLw3 = 0;
	public static final int resIndexLw4 = 1;
	public static final int resIndexLw5 = 9;
	public static final int resIndexLw6 = 5;
	public static final int resIndexLw7 = 57;
	public static final int resIndexLx = 1;
	public static final int resIndexLx1 = 1;
	public static final int resIndexLx2 = 0;
	public static final int resIndexLx3 = 1;
	public static final int resIndexLx4 = 2;
	public static final int resIndexLx5 = 10;
	public static final int resIndexLx6 = 6;
	public static final int resIndexLx7 = 58;
	public static final int resIndexLy = 2;
	public static final int resIndexLy0 = 0;
	public static final int resIndexLy1 = 2;
	public static final int resIndexLy2 = 1;
	public static final int resIndexLy3 = 2;
	public static final int resIndexLy4 = 3;
	public static final int resIndexLy6 = 7;
	public static final int resIndexLy7 = 59;
	public static final int resIndexLz0 = 1;
	public static final int resIndexLz2 = 2;
	public static final int resIndexLz3 = 3;
	public static final int resIndexLz4 = 4;
	public static final int resIndexLz5 = 2;
	public static final int resIndexLz6 = 8;
	public static final int resIndexLz7 = 60;
	
	/**
	 * Unlike the scalars, these arrays are not compile-time constants. Each is created when the
	 * class is initialized, which happens on first use of such a field, so every read reaches this
	 * class at run time. resIdArrayA holds 29 ascending values, with 2130903345 to 2130903350 as a
	 * run of six consecutive values.
	 */
	public static final int [] resIdArrayA = {
		2130903118, 2130903125, 2130903126, 2130903345, 2130903346, 2130903347, 2130903348, 2130903349,
		2130903350, 2130903391, 2130903417, 2130903418, 2130903452, 2130903578, 2130903586, 2130903592,
		2130903593, 2130903597, 2130903611, 2130903636, 2130903755, 2130903878, 2130903931, 2130903950,
		2130903951, 2130904072, 2130904076, 2130904206, 2130904220
	};
	
	/**
	 * resIdArrayB and resIdArrayC each hold one value. 16842931 is also the first value of
	 * resIdArrayI1, resIdArrayLt2 and resIdArrayM4. 16843071 also sits in resIdArrayLs0,
	 * resIdArrayD1, resIdArrayE1, resIdArrayG1, resIdArrayLq6 and resIdArrayQ7.
	 */
	public static final int [] resIdArrayB = {
		16842931
	};
	
	public static final int [] resIdArrayC = {
		16843071
	};
	
	/**
	 * resIdArrayD has length zero, so a loop over it does nothing and reading resIdArrayD[0]
	 * throws ArrayIndexOutOfBoundsException. It is a separate array object from the equally empty
	 * resIdArrayZ, so the two differ under == even though Arrays.equals reports them equal.
	 */
	public static final int [] resIdArrayD = {
	};
	
	/**
	 * resIdArrayE's six values are ascending, and five of them also occur in resIdArrayA;
	 * 2130903262 is the only one that does not.
	 */
	public static final int [] resIdArrayE = {
		2130903118, 2130903125, 2130903262, 2130903578, 2130904076, 2130904220
	};
	
	public static final int [] resIdArrayF = {
		2130903483, 2130903618
	};
	
	/**
	 * resIdArrayG holds one eight-digit value followed by seven ten-digit values, in ascending
	 * order.
	 */
	public static final int [] resIdArrayG = {
		16842994, 2130903190, 2130903193, 2130903744, 2130903745, 2130903874, 2130904012, 2130904020
	};
	
	/**
	 * resIdArrayH holds the same six values in the same order as resIdArrayT5, yet the two are
	 * distinct array objects, so an element written through one field is not seen through the
	 * other.
	 */
	public static final int [] resIdArrayH = {
		16843036, 16843156, 16843157, 16843158, 16843532, 16843533
	};
	
	/**
	 * resIdArrayI's second value, 16843161, is also the first value of resIdArrayJ and the only
	 * value of resIdArrayU5.
	 */
	public static final int [] resIdArrayI = {
		16842960, 16843161
	};
	
	public static final int [] resIdArrayJ = {
		16843161, 16843849, 16843850, 16843851
	};
	
	/**
	 * resIdArrayK contains 2130903452, a value that also appears in resIdArrayA, resIdArrayQ,
	 * resIdArrayM1, resIdArrayW1 and several later arrays.
	 */
	public static final int [] resIdArrayK = {
		16842964, 16843919, 16844096, 2130903452, 2130903484, 2130903733, 2130903734, 2130903735,
		2130904061
	};
	
	public static final int [] resIdArrayU = {
		2130904052, 2130904053, 2130904057, 2130904058
	};
	
	/**
	 * resIdArrayV is the three consecutive values 2130903730 to 2130903732.
	 */
	public static final int [] resIdArrayV = {
		2130903730, 2130903731, 2130903732
	};
	
	/**
	 * resIdArrayZ is empty like resIdArrayD, so it has no valid index, and any code that indexes
	 * it must check its length first.
	 */
	public static final int [] resIdArrayZ = {
	};
	
	public static final int [] resIdArrayAU = {
		16843033, 2130904041, 2130904203, 2130904204
	};
	
	public static final int [] resIdArrayBU = {
		16843074, 2130904197, 2130904198, 2130904199
	};
	
	/**
	 * resIdArrayCU holds seven values, all of eight digits.
	 */
	public static final int [] resIdArrayCU = {
		16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
	};
	
	/**
	 * resIdArrayDU holds 22 ascending values and contains all four values that end resIdArrayLa6:
	 * 2130903555, 2130903565, 2130904126 and 2130904175.
	 */
	public static final int [] resIdArrayDU = {
		16842804, 2130903111, 2130903112, 2130903113, 2130903114, 2130903115, 2130903430, 2130903431,
		2130903432, 2130903433, 2130903435, 2130903436, 2130903437, 2130903438, 2130903456, 2130903519,
		2130903555, 2130903565, 2130903665, 2130903737, 2130904126, 2130904175
	};
	
	/**
	 * resIdArrayEU is the longest array here, with 127 values written eight to a row except for a
	 * last row of seven. After two eight-digit values it runs from 2130903040 to 2130903052 and
	 * from 2130903054 to 2130903072 without gaps. 2130903053, the value between those runs, is
	 * found in resIdArrayB4 instead.
	 */
	public static final int [] resIdArrayEU = {
		16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045,
		2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054,
		2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062,
		2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070,
		2130903071, 2130903072, 2130903078, 2130903085, 2130903086, 2130903087, 2130903088, 2130903109,
		2130903163, 2130903182, 2130903183, 2130903184, 2130903185, 2130903186, 2130903195, 2130903196,
		2130903214, 2130903225, 2130903275, 2130903276, 2130903277, 2130903279, 2130903280, 2130903281,
		2130903282, 2130903307, 2130903309, 2130903331, 2130903360, 2130903408, 2130903413, 2130903414,
		2130903420, 2130903425, 2130903443, 2130903444, 2130903448, 2130903449, 2130903451, 2130903592,
		2130903609, 2130903740, 2130903741, 2130903742, 2130903743, 2130903746, 2130903747, 2130903748,
		2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903907, 2130903908,
		2130903909, 2130903930, 2130903932, 2130903955, 2130903957, 2130903958, 2130903959, 2130903978,
		2130903983, 2130903985, 2130903986, 2130904031, 2130904032, 2130904088, 2130904149, 2130904151,
		2130904152, 2130904153, 2130904155, 2130904156, 2130904157, 2130904158, 2130904164, 2130904165,
		2130904223, 2130904224, 2130904226, 2130904227, 2130904265, 2130904275, 2130904276, 2130904277,
		2130904278, 2130904279, 2130904280, 2130904281, 2130904282, 2130904283, 2130904284
	};
	
	/**
	 * resIdArrayFU holds 27 ten-digit values, including the consecutive run 2130903135 to
	 * 2130903145.
	 */
	public static final int [] resIdArrayFU = {
		2130903108, 2130903119, 2130903129, 2130903130, 2130903131, 2130903132, 2130903133, 2130903135,
		2130903136, 2130903137, 2130903138, 2130903139, 2130903140, 2130903141, 2130903142, 2130903143,
		2130903144, 2130903145, 2130903594, 2130903595, 2130903664, 2130903813, 2130903817, 2130903885,
		2130903887, 2130904263, 2130904264
	};
	
	public static final int [] resIdArrayGU = {
		16843065, 2130903583, 2130903612, 2130903617, 2130903826, 2130904003, 2130904005, 2130904235,
		2130904238, 2130904245
	};
	
	/**
	 * resIdArrayQ holds 17 values, with the seven consecutive values 2130903502 to 2130903508 in
	 * its middle. Its 2130903899, 2130903901 and 2130903902 also appear together in resIdArrayS
	 * and resIdArrayLl2.
	 */
	public static final int [] resIdArrayQ = {
		2130903083, 2130903127, 2130903452, 2130903502, 2130903503, 2130903504, 2130903505, 2130903506,
		2130903507, 2130903508, 2130903587, 2130903822, 2130903877, 2130903899, 2130903901, 2130903902,
		2130903965
	};
	
	/**
	 * resIdArrayRU ends with 2130903989 and 2130903997. That pair is the whole of resIdArrayLh4
	 * and recurs in many other arrays, such as resIdArrayS, resIdArrayLx0 and resIdArrayLq6.
	 */
	public static final int [] resIdArrayRU = {
		16843072, 2130903337, 2130903630, 2130903989, 2130903997
	};
	
	/**
	 * resIdArrayS holds 24 ascending values, and its first five are also the first five of
	 * resIdArrayLy5. Of its values from 2130903760 on, every one except 2130903989, 2130903997 and
	 * 2130904002 appears in resIdArrayLl2.
	 */
	public static final int [] resIdArrayS = {
		16843039, 16843040, 16843840, 2130903127, 2130903152, 2130903153, 2130903154, 2130903155,
		2130903156, 2130903158, 2130903159, 2130903160, 2130903161, 2130903573, 2130903760, 2130903761,
		2130903762, 2130903899, 2130903901, 2130903902, 2130903906, 2130903989, 2130903997, 2130904002
	};
	
	public static final int [] resIdArrayLq0 = {
		2130903092
	};
	
	public static final int [] resIdArrayLr0 = {
		2130903954, 2130904000
	};
	
	/**
	 * resIdArrayLs0 holds 13 values. Its last five, 2130903351, 2130903352, 2130903354, 2130903355
	 * and 2130903357, all lie within the unbroken run 2130903351 to 2130903357 that opens
	 * resIdArrayLo5.
	 */
	public static final int [] resIdArrayLs0 = {
		16843071, 16843072, 2130903199, 2130903200, 2130903201, 2130903203, 2130903204, 2130903205,
		2130903351, 2130903352, 2130903354, 2130903355, 2130903357
	};
	
	public static final int [] resIdArrayLu0 = {
		2130903207
	};
	
	public static final int [] resIdArrayLw0 = {
		16843016, 2130903211, 2130903212, 2130903213
	};
	
	/**
	 * resIdArrayLx0 holds 42 ascending values: seven of eight digits, then 35 of ten digits.
	 */
	public static final int [] resIdArrayLx0 = {
		16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903217, 2130903218,
		2130903222, 2130903223, 2130903226, 2130903227, 2130903228, 2130903230, 2130903231, 2130903232,
		2130903233, 2130903234, 2130903235, 2130903236, 2130903241, 2130903242, 2130903243, 2130903245,
		2130903255, 2130903256, 2130903257, 2130903258, 2130903259, 2130903260, 2130903261, 2130903470,
		2130903584, 2130903598, 2130903603, 2130903967, 2130903989, 2130903997, 2130904008, 2130904166,
		2130904176
	};
	
	/**
	 * resIdArrayLn1 and resIdArrayLg3 both contain 2130903987 and 2130904023.
	 */
	public static final int [] resIdArrayLn1 = {
		2130903216, 2130903237, 2130903238, 2130903239, 2130903987, 2130904021, 2130904023
	};
	
	public static final int [] resIdArrayLo1 = {
		2130903613, 2130903615, 2130903616
	};
	
	public static final int [] resIdArrayLs1 = {
		2130903251, 2130903254
	};
	
	/**
	 * The middle value of resIdArrayLv1, 2130903791, is also the only value of resIdArrayS4.
	 */
	public static final int [] resIdArrayLv1 = {
		2130903252, 2130903791, 2130903988
	};
	
	/**
	 * resIdArrayLz1 holds 24 ascending values, with 2130903486 to 2130903493 as a run of eight.
	 */
	public static final int [] resIdArrayLz1 = {
		2130903266, 2130903267, 2130903268, 2130903358, 2130903486, 2130903487, 2130903488, 2130903489,
		2130903490, 2130903491, 2130903492, 2130903493, 2130903501, 2130903567, 2130903816, 2130903972,
		2130903974, 2130904062, 2130904206, 2130904208, 2130904209, 2130904216, 2130904219, 2130904222
	};
	
	public static final int [] resIdArrayA1 = {
		2130903674, 2130903675
	};
	
	/**
	 * resIdArrayB1 begins with 16843173, which is also the first value of resIdArrayLj2 and the
	 * third of resIdArrayJ4.
	 */
	public static final int [] resIdArrayB1 = {
		16843173, 16843551, 16844359, 2130903093, 2130903660
	};
	
	/**
	 * resIdArrayC1 shares 16843015, 2130903187 and 2130903197 with resIdArrayR3, but its last
	 * value, 2130903198, is not in resIdArrayR3.
	 */
	public static final int [] resIdArrayC1 = {
		16843015, 2130903187, 2130903197, 2130903198
	};
	
	/**
	 * resIdArrayD1 holds 109 ascending values. Its runs 2130903535 to 2130903553 and 2130903676 to
	 * 2130903726 each leave out one value, 2130903548 in the first and 2130903718 in the second.
	 */
	public static final int [] resIdArrayD1 = {
		16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
		16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
		16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903099, 2130903147,
		2130903148, 2130903149, 2130903209, 2130903341, 2130903429, 2130903535, 2130903536, 2130903537,
		2130903538, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545,
		2130903546, 2130903547, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903676,
		2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684,
		2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692,
		2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700,
		2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708,
		2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716,
		2130903717, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725,
		2130903726, 2130903868, 2130903869, 2130903915, 2130903923, 2130904249, 2130904251, 2130904266
	};
	
	/**
	 * resIdArrayE1 holds 90 ascending values and has the same two runs as resIdArrayD1, with the
	 * same gaps. It differs by opening with 16842965 to 16842969 and by holding 2130903338,
	 * 2130903668 and 2130903729, none of which resIdArrayD1 contains.
	 */
	public static final int [] resIdArrayE1 = {
		16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
		16843071, 16843072, 16843699, 16843700, 16843840, 2130903147, 2130903148, 2130903149, 2130903209,
		2130903338, 2130903341, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540,
		2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903549,
		2130903550, 2130903551, 2130903552, 2130903553, 2130903668, 2130903676, 2130903677, 2130903678,
		2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686,
		2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694,
		2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702,
		2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710,
		2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903719,
		2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903729
	};
	
	public static final int [] resIdArrayF1 = {
		2130903343, 2130903928
	};
	
	/**
	 * resIdArrayG1 holds every value of resIdArrayD1 except 2130904266, plus 16843189, 16843190
	 * and 2130903407, so its length works out as 109 - 1 + 3 = 111.
	 */
	public static final int [] resIdArrayG1 = {
		16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
		16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
		16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
		2130903099, 2130903147, 2130903148, 2130903149, 2130903209, 2130903341, 2130903407, 2130903429,
		2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542,
		2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903549, 2130903550, 2130903551,
		2130903552, 2130903553, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681,
		2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689,
		2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697,
		2130903698, 2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705,
		2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713,
		2130903714, 2130903715, 2130903716, 2130903717, 2130903719, 2130903720, 2130903721, 2130903722,
		2130903723, 2130903724, 2130903725, 2130903726, 2130903868, 2130903869, 2130903915, 2130903923,
		2130904249, 2130904251
	};
	
	public static final int [] resIdArrayH1 = {
		2130903659, 2130904060
	};
	
	/**
	 * resIdArrayI1 holds 2130903718, the value left out of the run 2130903676 to 2130903726 in
	 * resIdArrayD1, resIdArrayE1 and resIdArrayG1.
	 */
	public static final int [] resIdArrayI1 = {
		16842931, 2130903671, 2130903672, 2130903673, 2130903718, 2130903727, 2130903728
	};
	
	/**
	 * resIdArrayJ1 holds 2130903107 followed by 2130903385 to 2130903393 with 2130903391 left out,
	 * and that left-out value appears in resIdArrayA.
	 */
	public static final int [] resIdArrayJ1 = {
		2130903107, 2130903385, 2130903386, 2130903387, 2130903388, 2130903389, 2130903390, 2130903392,
		2130903393
	};
	
	public static final int [] resIdArrayK1 = {
		2130903105, 2130903106, 2130903146, 2130903274, 2130903434, 2130903572, 2130904030, 2130904178
	};
	
	/**
	 * resIdArrayL1's single value, 2130903452, also appears in resIdArrayA, resIdArrayK,
	 * resIdArrayM4 and other arrays here.
	 */
	public static final int [] resIdArrayL1 = {
		2130903452
	};
	
	public static final int [] resIdArrayM1 = {
		2130903265, 2130903452, 2130903494, 2130903495, 2130903584, 2130904008, 2130904013
	};
	
	public static final int [] resIdArrayT1 = {
		2130903150, 2130903151
	};
	
	/**
	 * resIdArrayW1 holds 17 values and opens with 16842766, which is also the first value of
	 * resIdArrayLg3, resIdArrayA4, resIdArrayE5 and resIdArrayLq6.
	 */
	public static final int [] resIdArrayW1 = {
		16842766, 2130903127, 2130903128, 2130903162, 2130903452, 2130903470, 2130903509, 2130903510,
		2130903584, 2130903596, 2130903815, 2130903948, 2130903967, 2130903989, 2130903997, 2130904008,
		2130904258
	};
	
	/**
	 * resIdArrayX1 repeats only the first value of resIdArrayT1, 2130903150.
	 */
	public static final int [] resIdArrayX1 = {
		2130903150
	};
	
	public static final int [] resIdArrayZ1 = {
		2130903647, 2130903738
	};
	
	/**
	 * resIdArrayLa2 is the eight consecutive values 2130903556 to 2130903563.
	 */
	public static final int [] resIdArrayLa2 = {
		2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563
	};
	
	/**
	 * resIdArrayLb2 holds five eight-digit values followed by five ten-digit values.
	 */
	public static final int [] resIdArrayLb2 = {
		16844082, 16844083, 16844095, 16844143, 16844144, 2130903554, 2130903564, 2130903565, 2130903566,
		2130904256
	};
	
	public static final int [] resIdArrayLc2 = {
		16843017, 16843264, 2130903569
	};
	
	public static final int [] resIdArrayLg2 = {
		16842755, 16842960, 16842961
	};
	
	/**
	 * resIdArrayLh2 is resIdArrayLg2 without its middle value, 16842960.
	 */
	public static final int [] resIdArrayLh2 = {
		16842755, 16842961
	};
	
	public static final int [] resIdArrayLi2 = {
		16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
		16844049, 16844050, 16844051
	};
	
	public static final int [] resIdArrayLj2 = {
		16843173, 16844052
	};
	
	public static final int [] resIdArrayLk2 = {
		2130903095, 2130903181, 2130903359, 2130903380, 2130903897, 2130903968, 2130903969, 2130903970,
		2130904268
	};
	
	public static final int [] resIdArrayLl2 = {
		2130903760, 2130903761, 2130903762, 2130903899, 2130903901, 2130903902, 2130903904, 2130903906
	};
	
	/**
	 * resIdArrayLm2 holds 18 values. Its first twelve are 16843551 to 16843560, 16843770 and
	 * 16843840, and resIdArrayR7 repeats those twelve without 16843551.
	 */
	public static final int [] resIdArrayLm2 = {
		16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
		16843560, 16843770, 16843840, 2130903384, 2130903571, 2130903868, 2130903870, 2130904249, 2130904251
	};
	
	/**
	 * resIdArrayLn2 and resIdArrayLp2 each hold 20 values and agree on their first sixteen. They
	 * differ only at the end, where resIdArrayLn2 has 2130904270 to 2130904273 and resIdArrayLp2
	 * has 2130904269 to 2130904272.
	 */
	public static final int [] resIdArrayLn2 = {
		16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
		16843840, 2130903384, 2130903571, 2130903868, 2130903870, 2130904249, 2130904251, 2130904270,
		2130904271, 2130904272, 2130904273
	};
	
	public static final int [] resIdArrayLo2 = {
		2130903384, 2130903429, 2130903571, 2130903657, 2130903870, 2130903915, 2130903917, 2130903918,
		2130903919, 2130903920, 2130904024, 2130904249
	};
	
	public static final int [] resIdArrayLp2 = {
		16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
		16843840, 2130903384, 2130903571, 2130903868, 2130903870, 2130904249, 2130904251, 2130904269,
		2130904270, 2130904271, 2130904272
	};
	
	public static final int [] resIdArrayLq2 = {
		2130903571, 2130903870, 2130903871, 2130903872, 2130903888, 2130903890, 2130903891, 2130904253,
		2130904254, 2130904255
	};
	
	/**
	 * resIdArrayLr2 holds 67 values. Its run from 2130903676 to 2130903726 leaves out 2130903707
	 * as well as 2130903718, and 2130903707 appears in resIdArrayR4.
	 */
	public static final int [] resIdArrayLr2 = {
		16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
		2130903147, 2130903148, 2130903149, 2130903209, 2130903341, 2130903676, 2130903677, 2130903678,
		2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686,
		2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694,
		2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702,
		2130903703, 2130903704, 2130903705, 2130903706, 2130903708, 2130903709, 2130903710, 2130903711,
		2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903719, 2130903720,
		2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903814, 2130903819,
		2130903825, 2130903829
	};
	
	public static final int [] resIdArrayLs2 = {
		16842927, 16842948, 16843046, 16843047, 16843048, 2130903418, 2130903423, 2130903820, 2130904006
	};
	
	public static final int [] resIdArrayLt2 = {
		16842931, 16842996, 16842997, 16843137
	};
	
	public static final int [] resIdArrayLu2 = {
		2130903610, 2130903614, 2130904244
	};
	
	public static final int [] resIdArrayLv2 = {
		16843436, 16843437
	};
	
	public static final int [] resIdArrayLw2 = {
		2130903120, 2130903121, 2130903122, 2130903123, 2130903127
	};
	
	/**
	 * resIdArrayC2 is the six consecutive values 2130903763 to 2130903768, and resIdArrayD4 is
	 * likewise six in a row, 2130903830 to 2130903835.
	 */
	public static final int [] resIdArrayC2 = {
		2130903763, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768
	};
	
	public static final int [] resIdArrayD2 = {
		16843296, 16843916, 2130903442, 2130904016, 2130904017, 2130904018, 2130904019
	};
	
	/**
	 * resIdArrayL2 holds 22 values, and it shares the run 16843191 to 16843194 with resIdArrayLv3.
	 */
	public static final int [] resIdArrayL2 = {
		16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903127, 2130903128, 2130903368,
		2130903452, 2130903597, 2130903599, 2130903600, 2130903601, 2130903604, 2130903605, 2130903967,
		2130903989, 2130903997, 2130904064, 2130904065, 2130904221
	};
	
	public static final int [] resIdArrayLg3 = {
		16842766, 2130903215, 2130903987, 2130904023
	};
	
	public static final int [] resIdArrayLl3 = {
		16843277, 2130903127, 2130903394, 2130903395, 2130903396, 2130903397, 2130903884, 2130903956,
		2130904285, 2130904286, 2130904287
	};
	
	public static final int [] resIdArrayLv3 = {
		16843191, 16843192, 16843193, 16843194, 2130903628, 2130903640, 2130903641, 2130903648,
		2130903649, 2130903654
	};
	
	public static final int [] resIdArrayG3 = {
		16843237, 2130903202, 2130903217, 2130903219, 2130903220, 2130903221, 2130903222, 2130903967,
		2130903989, 2130903997, 2130904054, 2130904064, 2130904065
	};
	
	/**
	 * resIdArrayR3 contains both values of resIdArrayLe4, and one of them, 2130904260, is also the
	 * only value of resIdArrayX5.
	 */
	public static final int [] resIdArrayR3 = {
		16843015, 2130903187, 2130903189, 2130903191, 2130903192, 2130903197, 2130903208, 2130903224,
		2130903473, 2130903480, 2130904260
	};
	
	public static final int [] resIdArrayLc4 = {
		2130904055, 2130904056
	};
	
	public static final int [] resIdArrayLd4 = {
		2130903419, 2130903421, 2130903422, 2130903424, 2130903666
	};
	
	public static final int [] resIdArrayLe4 = {
		2130903197, 2130904260
	};
	
	public static final int [] resIdArrayLh4 = {
		2130903989, 2130903997
	};
	
	public static final int [] resIdArrayLk4 = {
		2130904182, 2130904183, 2130904184, 2130904185, 2130904239, 2130904240, 2130904241
	};
	
	/**
	 * resIdArrayLl4 and resIdArrayLp4 each hold three values and differ only in the first,
	 * 16843958 against 16842804.
	 */
	public static final int [] resIdArrayLl4 = {
		16843958, 16844159, 2130903737
	};
	
	public static final int [] resIdArrayLp4 = {
		16842804, 16844159, 2130903737
	};
	
	public static final int [] resIdArrayLt4 = {
		2130903127, 2130903253, 2130903658
	};
	
	public static final int [] resIdArrayLu4 = {
		2130903756, 2130903758, 2130903877, 2130904073, 2130904207
	};
	
	/**
	 * The first five of resIdArrayA4's six values also occur in resIdArrayB4, but its last value,
	 * 16843232, does not.
	 */
	public static final int [] resIdArrayA4 = {
		16842766, 16842960, 16843156, 16843230, 16843231, 16843232
	};
	
	public static final int [] resIdArrayB4 = {
		16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
		16843235, 16843236, 16843237, 16843375, 2130903053, 2130903073, 2130903075, 2130903094, 2130903344,
		2130903604, 2130903605, 2130903886, 2130904004, 2130904229
	};
	
	public static final int [] resIdArrayC4 = {
		16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903947, 2130904066
	};
	
	public static final int [] resIdArrayD4 = {
		2130903830, 2130903831, 2130903832, 2130903833, 2130903834, 2130903835
	};
	
	public static final int [] resIdArrayE4 = {
		2130903099, 2130903429, 2130903867, 2130903869, 2130903915, 2130904249
	};
	
	public static final int [] resIdArrayF4 = {
		2130903889, 2130903892
	};
	
	public static final int [] resIdArrayG4 = {
		2130903103, 2130903381, 2130903668, 2130903836, 2130903868, 2130904009
	};
	
	public static final int [] resIdArrayH4 = {
		2130903398, 2130903669
	};
	
	public static final int [] resIdArrayI4 = {
		2130904123, 2130904124, 2130904125
	};
	
	public static final int [] resIdArrayJ4 = {
		16843093, 16843097, 16843173, 2130903759, 2130903989
	};
	
	public static final int [] resIdArrayK4 = {
		2130903076, 2130903127, 2130903452, 2130903626, 2130903627, 2130903632, 2130903633, 2130903637,
		2130903638, 2130903639, 2130903651, 2130903652, 2130903653, 2130903654, 2130903663, 2130903821
	};
	
	public static final int [] resIdArrayL4 = {
		2130903577, 2130903635, 2130903823, 2130903899, 2130903904, 2130903906, 2130903989, 2130903997
	};
	
	/**
	 * resIdArrayM4 holds 36 ascending values: four of eight digits, then 32 of ten digits.
	 */
	public static final int [] resIdArrayM4 = {
		16842931, 16842964, 16842973, 16843039, 2130903165, 2130903421, 2130903422, 2130903440,
		2130903452, 2130903577, 2130903627, 2130903629, 2130903631, 2130903632, 2130903633, 2130903634,
		2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646,
		2130903650, 2130903652, 2130903654, 2130903655, 2130903821, 2130903989, 2130903997, 2130904067,
		2130904068, 2130904069, 2130904070, 2130904230
	};
	
	public static final int [] resIdArrayN4 = {
		2130903250, 2130904122
	};
	
	public static final int [] resIdArrayO4 = {
		2130903426, 2130903427, 2130903428, 2130903736, 2130903810, 2130903818, 2130903873, 2130903882,
		2130903893, 2130904231, 2130904232, 2130904233
	};
	
	public static final int [] resIdArrayP4 = {
		16843126, 16843465, 2130903896
	};
	
	public static final int [] resIdArrayQ4 = {
		2130904051
	};
	
	public static final int [] resIdArrayR4 = {
		16842972, 16843551, 2130903707, 2130903868, 2130904266
	};
	
	public static final int [] resIdArrayS4 = {
		2130903791
	};
	
	public static final int [] resIdArrayU4 = {
		2130903827, 2130904262
	};
	
	public static final int [] resIdArrayV4 = {
		2130903898, 2130903905
	};
	
	public static final int [] resIdArrayW4 = {
		16842948, 16842987, 16842993, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515,
		2130903670, 2130903966, 2130904029, 2130904042
	};
	
	public static final int [] resIdArrayY4 = {
		2130903620
	};
	
	public static final int [] resIdArrayZ4 = {
		2130903157
	};
	
	public static final int [] resIdArrayLb5 = {
		16842804, 16843087, 16843088, 2130903127, 2130903399, 2130903401, 2130903452, 2130903568,
		2130903585, 2130903877, 2130904064, 2130904065, 2130904205
	};
	
	public static final int [] resIdArrayLc5 = {
		16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903097, 2130903098,
		2130903110, 2130903117, 2130903127, 2130903255, 2130903336, 2130903400, 2130903574, 2130903577,
		2130903585, 2130903606, 2130903667, 2130903952, 2130903953, 2130903975, 2130903976, 2130903977,
		2130904071, 2130904080, 2130904259, 2130904267
	};
	
	public static final int [] resIdArrayLd5 = {
		2130903363, 2130903364, 2130903365, 2130903366, 2130903367, 2130903369, 2130903370, 2130903371,
		2130903372, 2130903373
	};
	
	public static final int [] resIdArrayLo5 = {
		2130903351, 2130903352, 2130903353, 2130903354, 2130903355, 2130903356, 2130903357, 2130903989,
		2130903997, 2130904064, 2130904065
	};
	
	/**
	 * resIdArrayLy5 holds eight values and ends with the pair 2130903989 and 2130903997, like
	 * resIdArrayRU.
	 */
	public static final int [] resIdArrayLy5 = {
		16843039, 16843040, 16843840, 2130903127, 2130903152, 2130903362, 2130903989, 2130903997
	};
	
	public static final int [] resIdArrayE5 = {
		16842766, 16842788, 16843078, 16843486, 16843487, 2130903575, 2130903576, 2130903661, 2130903662,
		2130903828, 2130904179, 2130904180, 2130904181, 2130904186, 2130904187, 2130904188, 2130904192,
		2130904193, 2130904194, 2130904195, 2130904196, 2130904200, 2130904201, 2130904202, 2130904235,
		2130904236, 2130904237, 2130904242, 2130904243, 2130904244
	};
	
	/**
	 * resIdArrayF5 is the three consecutive values 2130904026 to 2130904028, and resIdArrayI4 is
	 * likewise 2130904123 to 2130904125.
	 */
	public static final int [] resIdArrayF5 = {
		2130904026, 2130904027, 2130904028
	};
	
	public static final int [] resIdArrayG5 = {
		16843039, 2130903074, 2130903101, 2130903124, 2130903127, 2130903128, 2130903452, 2130903811,
		2130903989, 2130903997
	};
	
	public static final int [] resIdArrayR5 = {
		16842930, 16843126, 16843131, 16843362, 2130903931
	};
	
	public static final int [] resIdArrayS5 = {
		16842960, 2130903342
	};
	
	public static final int [] resIdArrayT5 = {
		16843036, 16843156, 16843157, 16843158, 16843532, 16843533
	};
	
	public static final int [] resIdArrayU5 = {
		16843161
	};
	
	public static final int [] resIdArrayV5 = {
		2130903402
	};
	
	public static final int [] resIdArrayW5 = {
		16843044, 16843045, 16843074, 2130904011, 2130904040, 2130904084, 2130904085, 2130904089,
		2130904189, 2130904190, 2130904191, 2130904234, 2130904246, 2130904247
	};
	
	public static final int [] resIdArrayX5 = {
		2130904260
	};
	
	public static final int [] resIdArrayY5 = {
		16842754, 16842994, 16843087
	};
	
	/**
	 * resIdArrayZ5 holds 27 values that climb by one from 2130904092 to 2130904120, except that
	 * 2130904114 and 2130904117 are left out, giving 29 - 2 = 27.
	 */
	public static final int [] resIdArrayZ5 = {
		2130904092, 2130904093, 2130904094, 2130904095, 2130904096, 2130904097, 2130904098, 2130904099,
		2130904100, 2130904101, 2130904102, 2130904103, 2130904104, 2130904105, 2130904106, 2130904107,
		2130904108, 2130904109, 2130904110, 2130904111, 2130904112, 2130904113, 2130904115, 2130904116,
		2130904118, 2130904119, 2130904120
	};
	
	public static final int [] resIdArrayLa6 = {
		16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
		16843108, 16843692, 16844165, 2130903555, 2130903565, 2130904126, 2130904175
	};
	
	public static final int [] resIdArrayLo6 = {
		2130904170
	};
	
	/**
	 * resIdArrayLq6 holds 74 ascending values: seven of eight digits, then 67 of ten digits.
	 */
	public static final int [] resIdArrayLq6 = {
		16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903170, 2130903171,
		2130903172, 2130903173, 2130903174, 2130903175, 2130903176, 2130903177, 2130903178, 2130903179,
		2130903180, 2130903374, 2130903375, 2130903376, 2130903377, 2130903378, 2130903379, 2130903382,
		2130903383, 2130903460, 2130903461, 2130903462, 2130903463, 2130903464, 2130903465, 2130903466,
		2130903467, 2130903474, 2130903475, 2130903476, 2130903477, 2130903478, 2130903479, 2130903481,
		2130903482, 2130903485, 2130903579, 2130903580, 2130903581, 2130903582, 2130903588, 2130903589,
		2130903590, 2130903591, 2130903910, 2130903911, 2130903912, 2130903913, 2130903914, 2130903925,
		2130903926, 2130903927, 2130903944, 2130903945, 2130903946, 2130903989, 2130903997, 2130904044,
		2130904045, 2130904046, 2130904047, 2130904048, 2130904049, 2130904050, 2130904077, 2130904078,
		2130904079
	};
	
	public static final int [] resIdArrayL7 = {
		16842804, 2130903468, 2130903469
	};
	
	/**
	 * resIdArrayP7 holds 30 values and shares ten with resIdArrayA: 2130903345 to 2130903350,
	 * 2130903755, 2130903931, 2130904072 and 2130904206.
	 */
	public static final int [] resIdArrayP7 = {
		16842927, 16843072, 2130903188, 2130903263, 2130903264, 2130903345, 2130903346, 2130903347,
		2130903348, 2130903349, 2130903350, 2130903755, 2130903757, 2130903812, 2130903821, 2130903875,
		2130903876, 2130903931, 2130904072, 2130904074, 2130904075, 2130904206, 2130904210, 2130904211,
		2130904212, 2130904213, 2130904214, 2130904215, 2130904217, 2130904218
	};
	
	public static final int [] resIdArrayQ7 = {
		16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903127, 2130904007
	};
	
	public static final int [] resIdArrayR7 = {
		16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
		16843770, 16843840
	};
	
	public static final int [] resIdArrayS7 = {
		16842960, 2130903116, 2130903339, 2130903340, 2130903446, 2130903669, 2130903865, 2130903915,
		2130904043, 2130904248, 2130904250
	};
	
	/**
	 * resIdArrayT7's first value, 2130903342, is also the second value of resIdArrayS5.
	 */
	public static final int [] resIdArrayT7 = {
		2130903342, 2130903961, 2130903962, 2130903963, 2130903964
	};
	
	public static final int [] resIdArrayU7 = {
		16842752, 16842970, 2130903900, 2130903903, 2130904177
	};
	
	/**
	 * resIdArrayV7 pairs 16842964 with 2130903127 and 2130903128. Those two values also sit side
	 * by side in resIdArrayW1, resIdArrayL2 and resIdArrayG5.
	 */
	public static final int [] resIdArrayV7 = {
		16842964, 2130903127, 2130903128
	};
	
	/**
	 * resIdArrayW7's only value, 16842948, is also the first value of resIdArrayD1, resIdArrayE1,
	 * resIdArrayG1, resIdArrayLr2 and resIdArrayW4.
	 */
	public static final int [] resIdArrayW7 = {
		16842948
	};
	
	/**
	 * resIdArrayX7 holds 16842960 followed by 16842994 and 16842995, and 16842994 is also the
	 * first value of resIdArrayG.
	 */
	public static final int [] resIdArrayX7 = {
		16842960, 16842994, 16842995
	};
}
