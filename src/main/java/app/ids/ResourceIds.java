/*
 * Stores two kinds of shared integer data in static fields: int fields with small values from 0 to
 * 56, and int arrays of large numbers. Nothing here reads or changes them; other code reaches each
 * one through the class name, and an expression such as ResourceIds.styleableA[ResourceIds.attrA1]
 * uses a small value as a position in an array. Every field is public, static and not final, so
 * all readers share one copy and any assignment elsewhere is seen by every later read. Many small
 * values repeat under different names, and several arrays have identical contents as distinct
 * objects.
 */
package app.ids;

/**
 * Declared abstract and given no explicit constructor, so it cannot be created with new, although
 * its implicit public constructor would still let a subclass exist. Every member is static, so
 * callers need no instance and the class acts only as a namespace.
 */
public abstract class ResourceIds {
    /**
     * Not final, so it is not a compile-time constant: callers read the current static value at
     * run time instead of having 0 inlined, and the field cannot appear as a case label in a
     * switch. As a position, 0 is the first entry of any non-empty array, but it throws
     * ArrayIndexOutOfBoundsException on an empty one such as styleableD.
     */
    public static int attrA = 0;

    /**
     * As a position, 14 needs an array of at least 15 entries. In styleableA, with 29 entries, it
     * selects 2130969338. In styleableE, with 6 entries, it would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static int attrA1 = 14;

    public static int attrA2 = 3;

    public static int attrA3 = 8;

    public static int attrA4 = 12;

    public static int attrA5 = 4;

    /**
     * The run attrA7 16, attrB7 17 and onward steps by one per letter and ends at attrP7 with 31.
     * The next letters do not continue it: attrR7 restarts at 1.
     */
    public static int attrA7 = 16;

    /**
     * Holds 12, the same value as attrA4. The two are independent static fields, so assigning one
     * leaves the other unchanged, and comparing a value with 12 cannot tell which name it came
     * from.
     */
    public static int attrA9 = 12;

    public static int attrAa = 10;

    /**
     * One more than attrA. The single-letter fields attrA through attrZ each rise by exactly one,
     * so attrM is 12 and attrZ ends at 25.
     */
    public static int attrB = 1;

    public static int attrB1 = 15;

    public static int attrB2 = 4;

    public static int attrB3 = 9;

    public static int attrB4 = 13;

    public static int attrB5 = 5;

    public static int attrB7 = 17;

    /**
     * Zero again, the value also held by attrA, attrC0, attrF6, attrZ6 and several later fields.
     * Code that treats 0 as "unset" cannot tell these apart from a real first position.
     */
    public static int attrB8 = 0;

    public static int attrB9 = 13;

    public static int attrBa = 11;

    public static int attrC = 2;

    /**
     * Opens a short run with attrD0 1, attrE0 2 and attrF0 3. These values overlap attrA to attrD,
     * so equal numbers do not mean the fields are related.
     */
    public static int attrC0 = 0;

    public static int attrC1 = 16;

    public static int attrC2 = 5;

    public static int attrC3 = 10;

    public static int attrC4 = 14;

    public static int attrC5 = 6;

    public static int attrC7 = 18;

    public static int attrC8 = 1;

    public static int attrC9 = 14;

    public static int attrCa = 12;

    public static int attrD = 3;

    public static int attrD0 = 1;

    public static int attrD1 = 17;

    public static int attrD2 = 6;

    public static int attrD3 = 11;

    public static int attrD4 = 15;

    public static int attrD5 = 7;

    public static int attrD7 = 19;

    public static int attrD8 = 2;

    public static int attrD9 = 15;

    public static int attrDa = 13;

    public static int attrE = 4;

    public static int attrE0 = 2;

    public static int attrE1 = 18;

    public static int attrE2 = 7;

    public static int attrE3 = 12;

    public static int attrE4 = 16;

    public static int attrE5 = 8;

    public static int attrE7 = 20;

    public static int attrE8 = 3;

    public static int attrE9 = 16;

    public static int attrEa = 14;

    public static int attrF = 5;

    public static int attrF0 = 3;

    public static int attrF1 = 19;

    public static int attrF2 = 8;

    public static int attrF3 = 13;

    public static int attrF4 = 17;

    public static int attrF5 = 9;

    /**
     * Starts another small run, followed by attrG6 1 and attrH6 2. Its neighbours in the same row
     * of names, such as attrE5 with 8 and attrF7 with 21, follow other sequences.
     */
    public static int attrF6 = 0;

    public static int attrF7 = 21;

    /**
     * Part of the run from attrA9 12 to attrZ9 37, which rises by one per letter. By that count
     * attrQ9 is 12 + 16 = 28, and the field below matches.
     */
    public static int attrF9 = 17;

    public static int attrFa = 15;

    public static int attrG = 6;

    public static int attrG1 = 20;

    public static int attrG2 = 9;

    public static int attrG3 = 14;

    public static int attrG4 = 18;

    public static int attrG5 = 10;

    public static int attrG6 = 1;

    public static int attrG7 = 22;

    public static int attrG9 = 18;

    public static int attrGa = 16;

    public static int attrH = 7;

    public static int attrH1 = 21;

    public static int attrH2 = 10;

    public static int attrH3 = 15;

    public static int attrH4 = 19;

    public static int attrH5 = 11;

    public static int attrH6 = 2;

    public static int attrH7 = 23;

    public static int attrH9 = 19;

    public static int attrHa = 17;

    public static int attrI = 8;

    public static int attrI1 = 22;

    public static int attrI2 = 11;

    public static int attrI3 = 16;

    public static int attrI4 = 20;

    public static int attrI5 = 12;

    public static int attrI7 = 24;

    public static int attrI9 = 20;

    public static int attrIa = 18;

    public static int attrJ = 9;

    public static int attrJ1 = 23;

    public static int attrJ2 = 12;

    public static int attrJ3 = 17;

    public static int attrJ4 = 21;

    public static int attrJ5 = 13;

    public static int attrJ7 = 25;

    public static int attrJ9 = 21;

    public static int attrJa = 19;

    public static int attrK = 10;

    /**
     * Holds 25 although attrJ1 holds 23, so no field in the attrA1 to attrZ1 run holds 24. From
     * here the run rises by one again up to attrZ1 at 40.
     */
    public static int attrK1 = 25;

    public static int attrK2 = 13;

    public static int attrK3 = 18;

    public static int attrK4 = 22;

    public static int attrK5 = 14;

    public static int attrK7 = 26;

    public static int attrK9 = 22;

    public static int attrKa = 20;

    public static int attrL = 11;

    public static int attrL1 = 26;

    public static int attrL2 = 14;

    public static int attrL3 = 19;

    public static int attrL4 = 23;

    public static int attrL5 = 15;

    public static int attrL7 = 27;

    public static int attrL9 = 23;

    public static int attrLa = 21;

    public static int attrM = 12;

    public static int attrM1 = 27;

    public static int attrM2 = 15;

    public static int attrM3 = 20;

    public static int attrM4 = 24;

    public static int attrM5 = 16;

    public static int attrM7 = 28;

    public static int attrM9 = 24;

    public static int attrMa = 22;

    public static int attrN = 13;

    public static int attrN1 = 28;

    public static int attrN2 = 16;

    public static int attrN3 = 21;

    public static int attrN4 = 25;

    public static int attrN5 = 17;

    public static int attrN7 = 29;

    public static int attrN9 = 25;

    public static int attrNa = 23;

    public static int attrO = 14;

    public static int attrO1 = 29;

    public static int attrO2 = 17;

    public static int attrO3 = 22;

    public static int attrO4 = 26;

    public static int attrO5 = 18;

    public static int attrO7 = 30;

    public static int attrO9 = 26;

    public static int attrOa = 24;

    public static int attrP = 15;

    public static int attrP1 = 30;

    public static int attrP2 = 18;

    public static int attrP3 = 23;

    public static int attrP4 = 27;

    public static int attrP5 = 19;

    public static int attrP7 = 31;

    public static int attrP9 = 27;

    public static int attrPa = 25;

    public static int attrQ = 16;

    public static int attrQ1 = 31;

    public static int attrQ2 = 19;

    public static int attrQ3 = 24;

    public static int attrQ4 = 28;

    public static int attrQ5 = 20;

    public static int attrQ9 = 28;

    public static int attrQa = 26;

    public static int attrR = 17;

    public static int attrR1 = 32;

    public static int attrR2 = 20;

    public static int attrR3 = 25;

    public static int attrR4 = 29;

    public static int attrR5 = 21;

    /**
     * Restarts at 1 even though attrP7 holds 31. attrR7 through attrZ7 then climb 1 to 9, and
     * attrA8 continues with 10.
     */
    public static int attrR7 = 1;

    public static int attrR9 = 29;

    public static int attrRa = 27;

    public static int attrS = 18;

    public static int attrS1 = 33;

    public static int attrS2 = 21;

    public static int attrS3 = 26;

    public static int attrS4 = 30;

    public static int attrS5 = 22;

    public static int attrS7 = 2;

    public static int attrS9 = 30;

    public static int attrSa = 28;

    public static int attrT = 19;

    public static int attrT1 = 34;

    public static int attrT2 = 22;

    public static int attrT3 = 27;

    public static int attrT4 = 31;

    public static int attrT5 = 23;

    public static int attrT7 = 3;

    public static int attrT9 = 31;

    public static int attrTa = 29;

    public static int attrU = 20;

    public static int attrU1 = 35;

    public static int attrU2 = 23;

    public static int attrU3 = 28;

    public static int attrU4 = 32;

    public static int attrU5 = 24;

    public static int attrU7 = 4;

    public static int attrU9 = 32;

    public static int attrUa = 30;

    public static int attrV = 21;

    public static int attrV1 = 36;

    public static int attrV2 = 24;

    public static int attrV3 = 29;

    public static int attrV4 = 33;

    public static int attrV5 = 25;

    public static int attrV7 = 5;

    public static int attrV9 = 33;

    public static int attrVa = 31;

    public static int attrW = 22;

    public static int attrW1 = 37;

    public static int attrW2 = 25;

    public static int attrW3 = 30;

    public static int attrW4 = 34;

    public static int attrW5 = 26;

    public static int attrW7 = 6;

    public static int attrW9 = 34;

    public static int attrWa = 32;

    public static int attrX = 23;

    public static int attrX1 = 38;

    public static int attrX2 = 26;

    public static int attrX3 = 31;

    public static int attrX4 = 35;

    public static int attrX5 = 27;

    public static int attrX7 = 7;

    public static int attrX9 = 35;

    public static int attrXa = 33;

    public static int attrY = 24;

    public static int attrY1 = 39;

    public static int attrY2 = 27;

    public static int attrY3 = 32;

    public static int attrY4 = 36;

    public static int attrY5 = 28;

    public static int attrY7 = 8;

    public static int attrY9 = 36;

    public static int attrYa = 34;

    public static int attrZ = 25;

    public static int attrZ1 = 40;

    public static int attrZ2 = 28;

    public static int attrZ3 = 33;

    public static int attrZ4 = 37;

    public static int attrZ5 = 29;

    /**
     * Zero once more, in the same position as attrF6 within its row. Any array access with it is
     * the first-entry case described at attrA.
     */
    public static int attrZ6 = 0;

    public static int attrZ7 = 9;

    public static int attrZ9 = 37;

    public static int attrZa = 35;

    /**
     * Continues attrZ's 25 with 26. The run goes on through attrB0 27, attrC0b 28 and attrD0b 29,
     * and reaches attrW0 at 48, its highest value.
     */
    public static int attrA0 = 26;

    /**
     * Picks up from attrZ1's 40. attrB2b 42, attrC2b 43 and so on rise by one to attrP2b at 56,
     * the largest value among all the int fields.
     */
    public static int attrA2b = 41;

    public static int attrA3b = 29;

    public static int attrA4b = 34;

    public static int attrA5b = 38;

    public static int attrA6 = 30;

    public static int attrA7b = 1;

    /**
     * Follows attrZ7's 9 with 10. The fields attrB8b, attrC8b, attrD8b, attrE8b, attrF8 and onward
     * rise by one each, ending at attrZ8 with 35.
     */
    public static int attrA8 = 10;

    public static int attrAaa = 38;

    public static int attrAb = 36;

    public static int attrB0 = 27;

    /**
     * Zero, like attrB9b, attrD4b, attrF1b, attrF7b and others further down. A reader that indexes
     * with it always gets the first entry of the array.
     */
    public static int attrB1b = 0;

    public static int attrB2b = 42;

    public static int attrB3b = 30;

    public static int attrB4b = 35;

    public static int attrB6 = 31;

    public static int attrB7b = 2;

    public static int attrB8b = 11;

    public static int attrB9b = 0;

    public static int attrBa2 = 39;

    public static int attrBb = 37;

    public static int attrC0b = 28;

    public static int attrC2b = 43;

    public static int attrC3b = 31;

    public static int attrC6 = 32;

    public static int attrC8b = 12;

    public static int attrC9b = 2;

    public static int attrCa2 = 40;

    public static int attrD0b = 29;

    public static int attrD2b = 44;

    public static int attrD3b = 32;

    public static int attrD4b = 0;

    public static int attrD6 = 33;

    public static int attrD8b = 13;

    public static int attrD9b = 3;

    public static int attrDa2 = 41;

    public static int attrE0b = 30;

    public static int attrE2b = 45;

    public static int attrE3b = 33;

    public static int attrE4b = 1;

    public static int attrE6 = 34;

    public static int attrE8b = 14;

    public static int attrE9b = 10;

    public static int attrEa2 = 42;

    public static int attrF0b = 31;

    /**
     * Starts a run of 0 to 5 through attrG1b, attrH1b, attrI1b, attrJ1b and attrK1b. attrM1b then
     * restarts at 0.
     */
    public static int attrF1b = 0;

    public static int attrF2b = 46;

    public static int attrF3b = 34;

    public static int attrF4b = 2;

    public static int attrF6b = 35;

    public static int attrF7b = 0;

    public static int attrF8 = 15;

    public static int attrF9b = 13;

    public static int attrFa2 = 43;

    public static int attrG0 = 32;

    public static int attrG1b = 1;

    public static int attrG2b = 47;

    public static int attrG3b = 35;

    public static int attrG4b = 3;

    public static int attrG7b = 1;

    public static int attrG8 = 16;

    public static int attrG9b = 14;

    public static int attrGa2 = 44;

    public static int attrH0 = 33;

    public static int attrH1b = 2;

    public static int attrH2b = 48;

    public static int attrH3b = 36;

    public static int attrH7b = 2;

    public static int attrH8 = 17;

    public static int attrHa2 = 45;

    public static int attrI0 = 34;

    public static int attrI1b = 3;

    public static int attrI2b = 49;

    public static int attrI3b = 37;

    public static int attrI7b = 3;

    public static int attrI8 = 18;

    public static int attrIa2 = 46;

    public static int attrJ0 = 35;

    public static int attrJ1b = 4;

    public static int attrJ2b = 50;

    public static int attrJ3b = 38;

    /**
     * Begins a two-value run with attrK6 at 1, reusing the values of attrA and attrB under other
     * names.
     */
    public static int attrJ6 = 0;

    public static int attrJ8 = 19;

    public static int attrJa2 = 47;

    public static int attrK0 = 36;

    public static int attrK1b = 5;

    public static int attrK2b = 51;

    public static int attrK6 = 1;

    public static int attrK8 = 20;

    public static int attrKa2 = 48;

    public static int attrL0 = 37;

    public static int attrL2b = 52;

    public static int attrL3b = 0;

    public static int attrL8 = 21;

    public static int attrL9b = 0;

    public static int attrM0 = 38;

    /**
     * Restarts the count at 0 after attrK1b's 5. attrN1b 1 up to attrZ1b 13 then rise by one.
     */
    public static int attrM1b = 0;

    public static int attrM2b = 53;

    public static int attrM3b = 1;

    public static int attrM5b = 0;

    public static int attrM8 = 22;

    public static int attrM9b = 1;

    public static int attrN0 = 39;

    public static int attrN1b = 1;

    public static int attrN2b = 54;

    public static int attrN3b = 2;

    public static int attrN5b = 1;

    public static int attrN7b = 1;

    public static int attrN8 = 23;

    public static int attrO0 = 40;

    public static int attrO1b = 2;

    public static int attrO2b = 55;

    public static int attrO4b = 0;

    public static int attrO5b = 2;

    public static int attrO7b = 4;

    public static int attrO8 = 24;

    public static int attrO9b = 0;

    public static int attrP0 = 41;

    public static int attrP1b = 3;

    /**
     * The largest int value here. As a position it needs an array of at least 57 entries:
     * styleableL1 has exactly 57, so 56 selects its last entry, 2130968941, while styleableZ has
     * 49 and would throw ArrayIndexOutOfBoundsException.
     */
    public static int attrP2b = 56;

    public static int attrP4b = 1;

    public static int attrP5b = 3;

    public static int attrP7b = 5;

    public static int attrP8 = 25;

    public static int attrP9b = 1;

    public static int attrQ0 = 42;

    public static int attrQ1b = 4;

    public static int attrQ4b = 2;

    public static int attrQ5b = 4;

    /**
     * Holds 6 between attrP7b at 5 and attrR7b at 7. The values from attrO7b (4) to attrZ7b (15)
     * rise by one.
     */
    public static int attrQ7 = 6;

    public static int attrQ8 = 26;

    public static int attrQ9b = 2;

    public static int attrR0 = 43;

    public static int attrR1b = 5;

    public static int attrR4b = 3;

    public static int attrR5b = 5;

    public static int attrR7b = 7;

    public static int attrR8 = 27;

    public static int attrR9b = 3;

    public static int attrS0 = 44;

    public static int attrS1b = 6;

    public static int attrS3b = 0;

    public static int attrS4b = 4;

    public static int attrS7b = 8;

    public static int attrS8 = 28;

    public static int attrS9b = 4;

    public static int attrSa2 = 1;

    public static int attrT0 = 45;

    public static int attrT1b = 7;

    public static int attrT3b = 1;

    public static int attrT4b = 5;

    public static int attrT7b = 9;

    public static int attrT8 = 29;

    public static int attrT9b = 5;

    public static int attrTa2 = 3;

    public static int attrU0 = 46;

    public static int attrU1b = 8;

    public static int attrU2b = 4;

    public static int attrU3b = 2;

    public static int attrU4b = 6;

    public static int attrU7b = 10;

    public static int attrU8 = 30;

    public static int attrU9b = 6;

    public static int attrUa2 = 4;

    public static int attrV0 = 47;

    public static int attrV1b = 9;

    public static int attrV3b = 3;

    public static int attrV4b = 7;

    public static int attrV7b = 11;

    public static int attrV8 = 31;

    public static int attrV9b = 7;

    public static int attrVa2 = 5;

    public static int attrW0 = 48;

    public static int attrW1b = 10;

    public static int attrW3b = 4;

    public static int attrW4b = 8;

    /**
     * Restarts at 0 after attrR5b's 5. attrX5b 1, attrY5b 2 and attrZ5b 3 follow it.
     */
    public static int attrW5b = 0;

    public static int attrW7b = 12;

    public static int attrW8 = 32;

    public static int attrW9b = 8;

    public static int attrWa2 = 6;

    public static int attrX1b = 11;

    public static int attrX2b = 0;

    public static int attrX3b = 5;

    public static int attrX4b = 9;

    public static int attrX5b = 1;

    public static int attrX7b = 13;

    public static int attrX8 = 33;

    public static int attrX9b = 9;

    public static int attrXa2 = 7;

    public static int attrY1b = 12;

    public static int attrY2b = 1;

    public static int attrY3b = 6;

    public static int attrY4b = 10;

    public static int attrY5b = 2;

    public static int attrY7b = 14;

    public static int attrY8 = 34;

    public static int attrY9b = 10;

    public static int attrYa2 = 8;

    public static int attrZ1b = 13;

    public static int attrZ2b = 2;

    public static int attrZ3b = 7;

    public static int attrZ4b = 11;

    public static int attrZ5b = 3;

    public static int attrZ7b = 15;

    public static int attrZ8 = 35;

    public static int attrZ9b = 11;

    public static int attrZa2 = 9;

    /**
     * Has 29 entries in ascending order, so valid positions are 0 through 28. Position 14 holds
     * 2130969338 and position 28 holds 2130970028. The field is not final and array elements are
     * always writable, so a write here by any code changes what every other reader sees.
     */
    public static int[] styleableA = {
            2130968662, 2130968669, 2130968670, 2130969111, 2130969112, 2130969113, 2130969114,
            2130969115, 2130969116, 2130969158, 2130969177, 2130969178, 2130969211, 2130969330, 2130969338, 2130969344,
            2130969345, 2130969349, 2130969369, 2130969393, 2130969530, 2130969688, 2130969739, 2130969746, 2130969747,
            2130969872, 2130969876, 2130970014, 2130970028
    };

    /**
     * A single entry, so only position 0 is valid. attrB's 1 would already throw. The same number
     * also opens styleableY0b, styleableH6 and styleableT6b.
     */
    public static int[] styleableB = {
            16842931
    };

    /**
     * A single entry. The same number is the first entry of styleableY0 and also appears inside
     * styleableQ0, styleableV0 and styleableW0.
     */
    public static int[] styleableC = {
            16843071
    };

    /**
     * Length zero, so a loop over it runs no times and any position, even 0, throws
     * ArrayIndexOutOfBoundsException. Each empty initializer creates its own array, so this and
     * styleableS compare false with == but true with Arrays.equals.
     */
    public static int[] styleableD = {
    };

    /**
     * Six entries, valid positions 0 to 5. All but 2130969025 also occur in styleableA, but the
     * positions differ: 2130969330 sits at 3 here and at 13 there.
     */
    public static int[] styleableE = {
            2130968662, 2130968669, 2130969025, 2130969330, 2130969876, 2130970028
    };

    public static int[] styleableF = {
            2130969238, 2130969376
    };

    /**
     * Eight entries, one number of the smaller magnitude followed by seven larger ones. Position
     * 7, the last, is 2130969820.
     */
    public static int[] styleableG = {
            16842994, 2130968737, 2130968740, 2130969518, 2130969519, 2130969684, 2130969812,
            2130969820
    };

    /**
     * Its six entries are identical to styleableT8, but the two are separate array objects.
     * Writing an element of one does not change the other.
     */
    public static int[] styleableH = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    /**
     * Two entries. The second, 16843161, is also the first entry of styleableJ and the only entry
     * of styleableU8.
     */
    public static int[] styleableI = {
            16842960, 16843161
    };

    public static int[] styleableJ = {
            16843161, 16843849, 16843850, 16843851
    };

    /**
     * 44 entries, valid positions 0 to 43. After three smaller numbers it carries the run
     * beginning 2130968787 that is also used by styleableR0 and its copies, so those shared values
     * sit three positions further along here. Position 43 is 2130969862.
     */
    public static int[] styleableK = {
            16842964, 16843919, 16844096, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791,
            2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968805, 2130968806, 2130968807, 2130968808,
            2130968832, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968862, 2130968863,
            2130968876, 2130968890, 2130968892, 2130968893, 2130968894, 2130968906, 2130968907, 2130968937, 2130968938,
            2130968939, 2130968940, 2130968941, 2130969211, 2130969239, 2130969507, 2130969508, 2130969509, 2130969862
    };

    /**
     * Four entries, valid positions 0 to 3. attrE's 4 would be one past the end.
     */
    public static int[] styleableL = {
            2130969853, 2130969854, 2130969858, 2130969859
    };

    public static int[] styleableM = {
            2130968855, 2130968856, 2130969503, 2130969504, 2130969505
    };

    /**
     * Four entries: one smaller number first and three larger ones after it. styleableO has the
     * same shape.
     */
    public static int[] styleableN = {
            16843033, 2130969833, 2130970011, 2130970012
    };

    public static int[] styleableO = {
            16843074, 2130970005, 2130970006, 2130970007
    };

    /**
     * Seven entries, all of the smaller magnitude, valid positions 0 to 6.
     */
    public static int[] styleableP = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    /**
     * 22 entries, valid positions 0 to 21. The first entry, 16842804, is also the first entry of
     * styleableZ, styleableL1, styleableN9, styleableZ6, styleableLa, styleableNa, styleableK8 and
     * styleableL5.
     */
    public static int[] styleableQ = {
            16842804, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130969190,
            2130969191, 2130969192, 2130969193, 2130969195, 2130969196, 2130969197, 2130969198, 2130969215, 2130969271,
            2130969307, 2130969317, 2130969421, 2130969511, 2130969919, 2130969975
    };

    /**
     * 127 entries: two of the smaller magnitude, then 125 larger ones. Valid positions are 0 to
     * 126, so every int field value (at most 56) falls inside it. For example, position 56 holds
     * 2130969045.
     */
    public static int[] styleableR = {
            16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594,
            2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
            2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616,
            2130968621, 2130968622, 2130968623, 2130968624, 2130968643, 2130968710, 2130968729, 2130968730, 2130968731,
            2130968732, 2130968733, 2130968742, 2130968743, 2130968971, 2130968982, 2130969038, 2130969039, 2130969040,
            2130969042, 2130969043, 2130969044, 2130969045, 2130969070, 2130969072, 2130969094, 2130969126, 2130969174,
            2130969175, 2130969176, 2130969180, 2130969185, 2130969203, 2130969204, 2130969208, 2130969209, 2130969210,
            2130969344, 2130969363, 2130969514, 2130969515, 2130969516, 2130969517, 2130969520, 2130969521, 2130969522,
            2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969716, 2130969717, 2130969718,
            2130969738, 2130969740, 2130969754, 2130969756, 2130969757, 2130969758, 2130969784, 2130969785, 2130969786,
            2130969787, 2130969830, 2130969831, 2130969884, 2130969942, 2130969944, 2130969945, 2130969946, 2130969948,
            2130969949, 2130969950, 2130969951, 2130969963, 2130969964, 2130970031, 2130970032, 2130970034, 2130970035,
            2130970082, 2130970103, 2130970104, 2130970105, 2130970106, 2130970107, 2130970108, 2130970109, 2130970110,
            2130970111, 2130970112
    };

    /**
     * Empty, like styleableD. Reading its length gives 0, and any element access throws.
     */
    public static int[] styleableS = {
    };

    /**
     * 27 entries, valid positions 0 to 26. Position 18 holds 2130969346, the first entry after the
     * run of values starting 21309686.
     */
    public static int[] styleableT = {
            2130968642, 2130968663, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677,
            2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687,
            2130968688, 2130968689, 2130969346, 2130969347, 2130969420, 2130969615, 2130969619, 2130969694, 2130969696,
            2130970080, 2130970081
    };

    /**
     * Two entries. The pair recurs in styleableG0 (16843087 and 2130968825), but not at the same
     * positions.
     */
    public static int[] styleableU = {
            16843087, 2130968825
    };

    /**
     * Ten entries, valid positions 0 to 9. attrK's 10 would be just past the end.
     */
    public static int[] styleableV = {
            16843065, 2130969335, 2130969370, 2130969375, 2130969628, 2130969804, 2130969806,
            2130970043, 2130970046, 2130970053
    };

    /**
     * 17 entries, valid positions 0 to 16. The values 2130969708, 2130969710 and 2130969711 at
     * positions 13 to 15 also appear in styleableY and styleableC5.
     */
    public static int[] styleableW = {
            2130968620, 2130968671, 2130969211, 2130969257, 2130969258, 2130969259, 2130969260,
            2130969261, 2130969262, 2130969263, 2130969339, 2130969624, 2130969687, 2130969708, 2130969710, 2130969711,
            2130969768
    };

    /**
     * Six entries. The two values 16843072 and 2130968864 recur in several other arrays, so an
     * entry's value does not tell which array it was read from.
     */
    public static int[] styleableX = {
            16843072, 2130968864, 2130969102, 2130969387, 2130969791, 2130969799
    };

    /**
     * 24 entries, valid positions 0 to 23. Seven of its values also appear in styleableC5 at lower
     * positions. For example, 2130969562 is at position 14 here and at position 0 in styleableC5.
     */
    public static int[] styleableY = {
            16843039, 16843040, 16843840, 2130968671, 2130968696, 2130968697, 2130968698, 2130968699,
            2130968700, 2130968702, 2130968703, 2130968704, 2130968705, 2130969324, 2130969562, 2130969563, 2130969564,
            2130969708, 2130969710, 2130969711, 2130969715, 2130969791, 2130969799, 2130969803
    };

    /**
     * 49 entries, valid positions 0 to 48. Its contents are identical to styleableN9. styleableL1
     * holds all of them plus eight more, so positions stop matching between the two at position
     * 24.
     */
    public static int[] styleableZ = {
            16842804, 16842903, 16842904, 16842964, 16843091, 16843101, 16843660, 2130968754,
            2130968758, 2130968759, 2130968760, 2130968761, 2130968764, 2130968765, 2130968787, 2130968788, 2130968789,
            2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968805, 2130968806,
            2130968807, 2130968808, 2130968816, 2130968817, 2130968824, 2130968832, 2130968862, 2130968863, 2130968876,
            2130968890, 2130968892, 2130968893, 2130968894, 2130968906, 2130968907, 2130968933, 2130968934, 2130968936,
            2130968937, 2130968938, 2130968939, 2130968940, 2130968941
    };

    /**
     * One entry. Only position 0 can be read.
     */
    public static int[] styleableX0 = {
            2130968626
    };

    /**
     * 13 entries. Its first two entries match the two single-entry values of styleableC and of
     * styleableX's first position.
     */
    public static int[] styleableY0 = {
            16843071, 16843072, 2130968947, 2130968948, 2130968949, 2130968951, 2130968952,
            2130968953, 2130969117, 2130969118, 2130969120, 2130969121, 2130969123
    };

    /**
     * Eleven consecutive numbers, so the entry at position i equals 2130968955 + i. Position 10 is
     * 2130968965.
     */
    public static int[] styleableZ0 = {
            2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961,
            2130968962, 2130968963, 2130968964, 2130968965
    };

    /**
     * Twelve entries, valid positions 0 to 11. attrL's 11 selects the last, 2130968936.
     */
    public static int[] styleableA0 = {
            2130968762, 2130968763, 2130968768, 2130968774, 2130968775, 2130968819, 2130968820,
            2130968822, 2130968845, 2130968846, 2130968858, 2130968936
    };

    /**
     * Four entries, identical in value to styleableE7 but a separate array object.
     */
    public static int[] styleableB0 = {
            16843014, 16843015, 16843121, 2130968772
    };

    /**
     * Opens with eight numbers of the smaller magnitude before the larger ones. The pair
     * 2130969791 and 2130969799 near its end recurs across many arrays, including styleableX6,
     * which holds only that pair.
     */
    public static int[] styleableG0 = {
            16842804, 16842901, 16842904, 16842923, 16843014, 16843039, 16843087, 16843237,
            2130968825, 2130968888, 2130968936, 2130968974, 2130968975, 2130968979, 2130968980, 2130968983, 2130968984,
            2130968985, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968998,
            2130968999, 2130969000, 2130969002, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023,
            2130969024, 2130969227, 2130969336, 2130969351, 2130969355, 2130969770, 2130969791, 2130969799, 2130969809,
            2130969965, 2130969980
    };

    /**
     * Seven entries. 2130969788 and 2130969822 also appear in styleableR6, at positions 2 and 3
     * there versus 4 and 6 here.
     */
    public static int[] styleableH0 = {
            2130968973, 2130968994, 2130968995, 2130968996, 2130969788, 2130969821, 2130969822
    };

    /**
     * Three entries, valid positions 0 to 2.
     */
    public static int[] styleableI0 = {
            2130969371, 2130969373, 2130969374
    };

    public static int[] styleableJ0 = {
            2130969014, 2130969017
    };

    /**
     * Three entries. Its middle value, 2130969593, is the only entry of styleableD7.
     */
    public static int[] styleableK0 = {
            2130969015, 2130969593, 2130969789
    };

    /**
     * 60 entries. The first 36 are the same values in the same order as styleableR0, so any
     * position from 0 to 35 reads the same number in both. Positions 36 to 59 hold values found
     * only in the longer arrays.
     */
    public static int[] styleableL0 = {
            16842964, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792,
            2130968793, 2130968794, 2130968795, 2130968796, 2130968805, 2130968806, 2130968807, 2130968808, 2130968832,
            2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968862, 2130968863, 2130968876,
            2130968890, 2130968892, 2130968893, 2130968894, 2130968906, 2130968907, 2130968937, 2130968938, 2130968939,
            2130968940, 2130968941, 2130969029, 2130969030, 2130969031, 2130969124, 2130969241, 2130969242, 2130969243,
            2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969256, 2130969319, 2130969618, 2130969778,
            2130969780, 2130969863, 2130970014, 2130970016, 2130970017, 2130970024, 2130970027, 2130970030
    };

    public static int[] styleableM0 = {
            2130969434, 2130969435
    };

    /**
     * Five entries, three of the smaller magnitude. Its first, 16843173, also opens styleableI4
     * and styleableF8.
     */
    public static int[] styleableN0 = {
            16843173, 16843551, 16844359, 2130968627, 2130969416
    };

    public static int[] styleableO0 = {
            2130968830, 2130968942
    };

    /**
     * Four entries. The first three also occur in styleableV6, at positions 0, 1 and 5 there.
     */
    public static int[] styleableP0 = {
            16843015, 2130968734, 2130968744, 2130968745
    };

    /**
     * 123 entries, valid positions 0 to 122. It matches styleableV0 for positions 0 to 33, then
     * differs at 34, where it holds 2130969107 and styleableV0 holds 2130969189.
     */
    public static int[] styleableQ0 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631, 2130968634,
            2130968691, 2130968692, 2130968693, 2130968967, 2130969106, 2130969107, 2130969189, 2130969287, 2130969288,
            2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297,
            2130969298, 2130969299, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969439, 2130969440,
            2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449,
            2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458,
            2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467,
            2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476,
            2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969486,
            2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969498,
            2130969506, 2130969678, 2130969679, 2130969724, 2130969731, 2130969736, 2130969748, 2130969749, 2130969750,
            2130970056, 2130970058, 2130970060, 2130970087
    };

    /**
     * 36 entries, positions 0 to 35. styleableR3, styleableV5 and styleableQ7 hold exactly the
     * same values as separate objects, and styleableL0, styleableD1 and styleableX0b begin with
     * this sequence.
     */
    public static int[] styleableR0 = {
            16842964, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792,
            2130968793, 2130968794, 2130968795, 2130968796, 2130968805, 2130968806, 2130968807, 2130968808, 2130968832,
            2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968862, 2130968863, 2130968876,
            2130968890, 2130968892, 2130968893, 2130968894, 2130968906, 2130968907, 2130968937, 2130968938, 2130968939,
            2130968940, 2130968941
    };

    /**
     * A long array that starts with 16842948, like styleableU5, styleableQ0, styleableV0 and
     * styleableW0. Its second entry, 16842965, already departs from theirs.
     */
    public static int[] styleableS0 = {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968691, 2130968692, 2130968693, 2130968855,
            2130968856, 2130968967, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969103, 2130969106,
            2130969107, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294,
            2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969301, 2130969302, 2130969303, 2130969304,
            2130969305, 2130969428, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445,
            2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454,
            2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463,
            2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472,
            2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481,
            2130969482, 2130969483, 2130969484, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491,
            2130969492, 2130969493, 2130969494, 2130969498, 2130969499, 2130969506
    };

    /**
     * Four consecutive numbers, so position i holds 2130969759 + i.
     */
    public static int[] styleableT0 = {
            2130969759, 2130969760, 2130969761, 2130969762
    };

    public static int[] styleableU0 = {
            2130969109, 2130969735
    };

    /**
     * Agrees with styleableQ0 through position 33 and then skips 2130969107. Positions from 34
     * onward therefore hold different values in the two arrays.
     */
    public static int[] styleableV0 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631, 2130968634,
            2130968691, 2130968692, 2130968693, 2130968967, 2130969106, 2130969189, 2130969287, 2130969288, 2130969289,
            2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298,
            2130969299, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969439, 2130969440, 2130969441,
            2130969445, 2130969449, 2130969450, 2130969451, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461,
            2130969462, 2130969463, 2130969464, 2130969465, 2130969468, 2130969473, 2130969474, 2130969477, 2130969478,
            2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969486, 2130969487, 2130969488,
            2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969498, 2130969506, 2130969678,
            2130969679, 2130969724, 2130969731, 2130969736, 2130969748, 2130969749, 2130969750, 2130970056, 2130970058,
            2130970060, 2130970087
    };

    /**
     * Matches styleableQ0 only for positions 0 to 12. At 13 it holds 16843189 where styleableQ0
     * holds 16843551, because 16843189 and 16843190 are inserted here.
     */
    public static int[] styleableW0 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968576, 2130968631, 2130968634, 2130968691, 2130968692, 2130968693, 2130968967, 2130969106, 2130969107,
            2130969173, 2130969189, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293,
            2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969301, 2130969302, 2130969303,
            2130969304, 2130969305, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445,
            2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454,
            2130969455, 2130969456, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464,
            2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473,
            2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969481, 2130969482, 2130969483,
            2130969484, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493,
            2130969494, 2130969498, 2130969506, 2130969678, 2130969679, 2130969724, 2130969731, 2130969736, 2130969750,
            2130970058, 2130970060
    };

    /**
     * 38 entries: the 36 of styleableR0 followed by 2130969415 at position 36 and 2130969861 at
     * position 37.
     */
    public static int[] styleableX0b = {
            16842964, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792,
            2130968793, 2130968794, 2130968795, 2130968796, 2130968805, 2130968806, 2130968807, 2130968808, 2130968832,
            2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968862, 2130968863, 2130968876,
            2130968890, 2130968892, 2130968893, 2130968894, 2130968906, 2130968907, 2130968937, 2130968938, 2130968939,
            2130968940, 2130968941, 2130969415, 2130969861
    };

    /**
     * Seven entries. It starts with the same number as styleableB, so position 0 reads identically
     * in both.
     */
    public static int[] styleableY0b = {
            16842931, 2130969431, 2130969432, 2130969433, 2130969485, 2130969496, 2130969497
    };

    /**
     * Eleven entries, valid positions 0 to 10. Positions 1 to 6 are the consecutive numbers
     * 2130969152 to 2130969157.
     */
    public static int[] styleableZ0b = {
            2130968641, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157,
            2130969159, 2130969160, 2130969161, 2130969626
    };

    /**
     * A single entry equal to styleableEb's, held in a separate array object.
     */
    public static int[] styleableA1 = {
            16842948
    };

    /**
     * Eight entries, valid positions 0 to 7. attrI's 8 would throw.
     */
    public static int[] styleableC1 = {
            2130968639, 2130968640, 2130968690, 2130969037, 2130969194, 2130969323, 2130969829,
            2130969986
    };

    /**
     * 37 entries: styleableR0's 36 plus 2130969211 at position 36. That last value also appears in
     * styleableA and styleableK.
     */
    public static int[] styleableD1 = {
            16842964, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792,
            2130968793, 2130968794, 2130968795, 2130968796, 2130968805, 2130968806, 2130968807, 2130968808, 2130968832,
            2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968862, 2130968863, 2130968876,
            2130968890, 2130968892, 2130968893, 2130968894, 2130968906, 2130968907, 2130968937, 2130968938, 2130968939,
            2130968940, 2130968941, 2130969211
    };

    /**
     * Six entries. Three of them also occur in styleableB0, shifted one position lower here
     * because 16843014 is absent.
     */
    public static int[] styleableE1 = {
            16843015, 16843121, 2130968772, 2130968870, 2130968879, 2130968880
    };

    /**
     * 57 entries, valid positions 0 to 56. It holds every value of styleableZ plus eight more, so
     * the arrays first differ at position 24: styleableZ holds 2130968805 there and this array
     * holds 2130968798.
     */
    public static int[] styleableL1 = {
            16842804, 16842903, 16842904, 16842964, 16843091, 16843101, 16843660, 2130968754,
            2130968758, 2130968759, 2130968760, 2130968761, 2130968764, 2130968765, 2130968787, 2130968788, 2130968789,
            2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968798, 2130968805,
            2130968806, 2130968807, 2130968808, 2130968816, 2130968817, 2130968824, 2130968832, 2130968859, 2130968861,
            2130968862, 2130968863, 2130968869, 2130968876, 2130968878, 2130968881, 2130968889, 2130968890, 2130968892,
            2130968893, 2130968894, 2130968906, 2130968907, 2130968908, 2130968933, 2130968934, 2130968936, 2130968937,
            2130968938, 2130968939, 2130968940, 2130968941
    };

    /**
     * One entry, readable only at position 0.
     */
    public static int[] styleableQ2 = {
            2130968812
    };

    /**
     * Seven entries. Its second, 2130969211, is the value that also closes styleableD1.
     */
    public static int[] styleableR2 = {
            2130969028, 2130969211, 2130969249, 2130969250, 2130969336, 2130969809, 2130969813
    };

    /**
     * Two entries. Position 0 equals styleableV2's only entry.
     */
    public static int[] styleableS2 = {
            2130968694, 2130968695
    };

    /**
     * 18 entries, valid positions 0 to 17. It starts with 16842766, as styleableN4, styleableR6,
     * styleableC6 and styleableO8 also do.
     */
    public static int[] styleableT2 = {
            16842766, 2130968671, 2130968672, 2130968709, 2130968864, 2130969211, 2130969227,
            2130969264, 2130969265, 2130969336, 2130969348, 2130969617, 2130969745, 2130969770, 2130969791, 2130969799,
            2130969809, 2130970074
    };

    public static int[] styleableV2 = {
            2130968694
    };

    /**
     * 41 entries. It begins with 16842927 before the 2130968787 run, and has 2130968900 and
     * 2130968901 inserted where styleableR0 has none, so shared values sit at shifted positions.
     */
    public static int[] styleableW2 = {
            16842927, 16842964, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791,
            2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968805, 2130968806, 2130968807, 2130968808,
            2130968832, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968862, 2130968863,
            2130968876, 2130968890, 2130968892, 2130968893, 2130968894, 2130968900, 2130968901, 2130968906, 2130968907,
            2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130969404, 2130969512
    };

    /**
     * Three entries. The last two, 2130968855 and 2130968856, make up all of styleableI6 and
     * styleableP6.
     */
    public static int[] styleableK3 = {
            2130968854, 2130968855, 2130968856
    };

    /**
     * Eight consecutive numbers, so position i holds 2130969308 + i, ending at 2130969315.
     */
    public static int[] styleableO3 = {
            2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314,
            2130969315
    };

    /**
     * Ten entries: five of the smaller magnitude, then five larger. Position 9 is 2130970065.
     */
    public static int[] styleableP3 = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969306, 2130969316, 2130969317,
            2130969318, 2130970065
    };

    public static int[] styleableQ3 = {
            16843017, 16843264, 2130969321
    };

    /**
     * Same 36 values as styleableR0, in the same order, but a distinct array. Assigning an element
     * here leaves styleableR0 unchanged.
     */
    public static int[] styleableR3 = {
            16842964, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792,
            2130968793, 2130968794, 2130968795, 2130968796, 2130968805, 2130968806, 2130968807, 2130968808, 2130968832,
            2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968862, 2130968863, 2130968876,
            2130968890, 2130968892, 2130968893, 2130968894, 2130968906, 2130968907, 2130968937, 2130968938, 2130968939,
            2130968940, 2130968941
    };

    /**
     * Four entries, identical to styleableA8 as a separate object.
     */
    public static int[] styleableC4 = {
            2130968852, 2130968853, 2130968855, 2130968856
    };

    /**
     * Twelve entries, all of the smaller magnitude. Valid positions are 0 to 11.
     */
    public static int[] styleableH4 = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051
    };

    public static int[] styleableI4 = {
            16843173, 16844052
    };

    /**
     * 43 entries. Position 0 matches styleableR0's, then 2130968625 is inserted at position 1, so
     * from position 1 on, styleableR0's entry at i sits here at i + 1.
     */
    public static int[] styleableJ4 = {
            16842964, 2130968625, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791,
            2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968805, 2130968806, 2130968807, 2130968808,
            2130968832, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968862, 2130968863,
            2130968876, 2130968890, 2130968892, 2130968893, 2130968894, 2130968906, 2130968907, 2130968937, 2130968938,
            2130968939, 2130968940, 2130968941, 2130969099, 2130969100, 2130969704, 2130969774, 2130969775, 2130970075
    };

    /**
     * 16 entries, valid positions 0 to 15. Its first seven are of the smaller magnitude.
     */
    public static int[] styleableK4 = {
            16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 2130968855,
            2130968856, 2130969436, 2130969437, 2130969438, 2130969495, 2130969500, 2130969501, 2130969502
    };

    /**
     * Six entries, identical in value to styleableI8.
     */
    public static int[] styleableL4 = {
            2130968754, 2130968764, 2130968765, 2130968877, 2130968933, 2130968934
    };

    /**
     * 14 entries, valid positions 0 to 13. attrN's 13 selects the last, 2130970089.
     */
    public static int[] styleableM4 = {
            2130968629, 2130968706, 2130968728, 2130969125, 2130969146, 2130969364, 2130969365,
            2130969366, 2130969367, 2130969706, 2130969772, 2130969773, 2130969776, 2130970089
    };

    /**
     * 39 entries, valid positions 0 to 38. It begins with 16842766 and 16842964 before its larger
     * values.
     */
    public static int[] styleableN4 = {
            16842766, 16842964, 2130968754, 2130968755, 2130968764, 2130968765, 2130968787,
            2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796,
            2130968805, 2130968806, 2130968807, 2130968808, 2130968832, 2130968862, 2130968863, 2130968876, 2130968890,
            2130968892, 2130968893, 2130968894, 2130968902, 2130968906, 2130968907, 2130968933, 2130968934, 2130968936,
            2130968937, 2130968938, 2130968939, 2130968940, 2130968941
    };

    /**
     * Ten entries, valid positions 0 to 9. Its first, 16842752, also opens styleableRa.
     */
    public static int[] styleableB5 = {
            16842752, 16842927, 2130968753, 2130968797, 2130968809, 2130968810, 2130968811,
            2130968847, 2130968849, 2130968851
    };

    /**
     * Eight entries. All but 2130969713 also occur in styleableY.
     */
    public static int[] styleableC5 = {
            2130969562, 2130969563, 2130969564, 2130969708, 2130969710, 2130969711, 2130969713,
            2130969715
    };

    /**
     * 19 entries, valid positions 0 to 18. Twelve smaller numbers come first.
     */
    public static int[] styleableD5 = {
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969151, 2130969322, 2130969678, 2130969680, 2130970056, 2130970058,
            2130970060
    };

    /**
     * 21 entries. Positions 0 to 15 match styleableJ5. At 16 this holds 2130970091 where
     * styleableJ5 holds 2130970090, because the final run here is 2130970091 to 2130970095.
     */
    public static int[] styleableE5 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130969151, 2130969322, 2130969678, 2130969680, 2130970058, 2130970060, 2130970091, 2130970092,
            2130970093, 2130970094, 2130970095
    };

    /**
     * Empty, so length is 0 and every element access throws. styleableG5 and styleableH5 below are
     * likewise empty and distinct objects.
     */
    public static int[] styleableF5 = {
    };

    public static int[] styleableG5 = {
    };

    public static int[] styleableH5 = {
    };

    /**
     * Twelve entries, valid positions 0 to 11. Its first, 2130969151, also appears in styleableD5,
     * styleableE5 and styleableJ5.
     */
    public static int[] styleableI5 = {
            2130969151, 2130969189, 2130969322, 2130969413, 2130969680, 2130969724, 2130969726,
            2130969727, 2130969728, 2130969729, 2130969823, 2130970058
    };

    /**
     * 21 entries, sharing its first 16 with styleableE5. Its final run is 2130970090 to
     * 2130970094, one lower than that array's.
     */
    public static int[] styleableJ5 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130969151, 2130969322, 2130969678, 2130969680, 2130970058, 2130970060, 2130970090, 2130970091,
            2130970092, 2130970093, 2130970094
    };

    /**
     * 13 entries, valid positions 0 to 12.
     */
    public static int[] styleableK5 = {
            2130969322, 2130969680, 2130969681, 2130969682, 2130969697, 2130969699, 2130969700,
            2130970062, 2130970063, 2130970064, 2130970084, 2130970085, 2130970086
    };

    /**
     * Six entries. Its last, 2130968824, also appears in the styleableZ group of arrays.
     */
    public static int[] styleableL5 = {
            16842804, 16842904, 16842927, 16843087, 16843660, 2130968824
    };

    /**
     * Ten entries, all of the smaller magnitude.
     */
    public static int[] styleableS5 = {
            16842966, 16842967, 16842968, 16842969, 16843156, 16843550, 16843699, 16843700, 16843754,
            16843863
    };

    /**
     * Eleven entries, all of the smaller magnitude. attrL's 11 would be one past the end.
     */
    public static int[] styleableT5 = {
            16842927, 16842960, 16843093, 16843097, 16843161, 16843181, 16843182, 16843183, 16843184,
            16843995, 16843996
    };

    /**
     * Begins with 16842948 and then moves straight to 16842996, unlike styleableQ0's sequence. It
     * ends with four values not found in that array.
     */
    public static int[] styleableU5 = {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968691, 2130968692, 2130968693, 2130968967, 2130969106, 2130969107, 2130969439, 2130969440, 2130969441,
            2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450,
            2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459,
            2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468,
            2130969469, 2130969470, 2130969471, 2130969472, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478,
            2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969486, 2130969487, 2130969488,
            2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969498, 2130969506, 2130969616,
            2130969621, 2130969627, 2130969631
    };

    /**
     * Another array with exactly the 36 values of styleableR0, as its own object.
     */
    public static int[] styleableV5 = {
            16842964, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792,
            2130968793, 2130968794, 2130968795, 2130968796, 2130968805, 2130968806, 2130968807, 2130968808, 2130968832,
            2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968862, 2130968863, 2130968876,
            2130968890, 2130968892, 2130968893, 2130968894, 2130968906, 2130968907, 2130968937, 2130968938, 2130968939,
            2130968940, 2130968941
    };

    /**
     * Nine entries, valid positions 0 to 8.
     */
    public static int[] styleableG6 = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130969178, 2130969183, 2130969622,
            2130969807
    };

    /**
     * Four entries. Position 0 matches styleableB's only entry.
     */
    public static int[] styleableH6 = {
            16842931, 16842996, 16842997, 16843137
    };

    public static int[] styleableI6 = {
            2130968855, 2130968856
    };

    /**
     * Three entries. Its last value, 2130970052, also closes styleableO8.
     */
    public static int[] styleableL6 = {
            2130969368, 2130969372, 2130970052
    };

    public static int[] styleableM6 = {
            16843436, 16843437
    };

    /**
     * Five entries: the consecutive numbers 2130968664 to 2130968667, then 2130968671.
     */
    public static int[] styleableN6 = {
            2130968664, 2130968665, 2130968666, 2130968667, 2130968671
    };

    /**
     * Six consecutive numbers, so position i holds 2130969565 + i.
     */
    public static int[] styleableO6 = {
            2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570
    };

    /**
     * Seven entries, valid positions 0 to 6.
     */
    public static int[] styleableP6b = {
            16843296, 16843916, 2130969202, 2130969816, 2130969817, 2130969818, 2130969819
    };

    /**
     * 22 entries, valid positions 0 to 21. It contains both 2130969791 and 2130969799, the pair
     * that forms all of styleableX6.
     */
    public static int[] styleableQ6 = {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968671, 2130968672,
            2130969134, 2130969211, 2130969349, 2130969352, 2130969353, 2130969354, 2130969356, 2130969357, 2130969770,
            2130969791, 2130969799, 2130969864, 2130969865, 2130970029
    };

    /**
     * Four entries. It starts with 16842766 and ends with two values also in styleableH0.
     */
    public static int[] styleableR6 = {
            16842766, 2130968972, 2130969788, 2130969822
    };

    /**
     * Eleven entries. The final 2130970115 is still below Integer.MAX_VALUE, 2147483647, so the
     * literal fits in an int without a long suffix.
     */
    public static int[] styleableS6 = {
            16843277, 2130968671, 2130969162, 2130969163, 2130969164, 2130969165, 2130969693,
            2130969755, 2130970113, 2130970114, 2130970115
    };

    /**
     * Ten entries. Its first four equal positions 1 to 4 of styleableQ6.
     */
    public static int[] styleableT6 = {
            16843191, 16843192, 16843193, 16843194, 2130969385, 2130969397, 2130969398, 2130969405,
            2130969406, 2130969411
    };

    /**
     * 13 entries, valid positions 0 to 12.
     */
    public static int[] styleableU6 = {
            16843237, 2130968950, 2130968974, 2130968976, 2130968977, 2130968978, 2130968979,
            2130969770, 2130969791, 2130969799, 2130969855, 2130969864, 2130969865
    };

    /**
     * Eleven entries. 2130968744 at position 5 and 2130970077 at position 10 are the two values of
     * styleableW6.
     */
    public static int[] styleableV6 = {
            16843015, 2130968734, 2130968736, 2130968738, 2130968739, 2130968744, 2130968966,
            2130968981, 2130969228, 2130969235, 2130970077
    };

    public static int[] styleableW6 = {
            2130968744, 2130970077
    };

    /**
     * Two entries. The same ordered pair also appears inside many larger arrays, at different
     * positions in each.
     */
    public static int[] styleableX6 = {
            2130969791, 2130969799
    };

    /**
     * Three entries. It differs from styleableZ6 only at position 0: 16843958 here, 16842804
     * there.
     */
    public static int[] styleableY6 = {
            16843958, 16844159, 2130969511
    };

    public static int[] styleableZ6 = {
            16842804, 16844159, 2130969511
    };

    public static int[] styleableA6 = {
            2130968671, 2130969016, 2130969414
    };

    /**
     * Five entries, valid positions 0 to 4.
     */
    public static int[] styleableB6 = {
            2130969531, 2130969533, 2130969687, 2130969873, 2130970015
    };

    /**
     * Six entries, all of the smaller magnitude. Its first is 16842766.
     */
    public static int[] styleableC6 = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    /**
     * 23 entries, valid positions 0 to 22. Thirteen smaller numbers come before the larger ones.
     */
    public static int[] styleableD6 = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968628, 2130969110,
            2130969356, 2130969357, 2130969695, 2130969805, 2130970037
    };

    public static int[] styleableE6 = {
            16842948, 2130968864, 2130968896
    };

    /**
     * Nine entries. Six of them, 16843052 to 16843057, are consecutive.
     */
    public static int[] styleableI6b = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969744,
            2130969866
    };

    /**
     * Six consecutive numbers, so position i holds 2130969632 + i.
     */
    public static int[] styleableJ6 = {
            2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637
    };

    /**
     * Ten entries, valid positions 0 to 9.
     */
    public static int[] styleableK6 = {
            2130968631, 2130968634, 2130969189, 2130969677, 2130969679, 2130969724, 2130969748,
            2130969749, 2130969750, 2130970058
    };

    /**
     * Eight consecutive numbers, from 2130969667 to 2130969674.
     */
    public static int[] styleableL6b = {
            2130969667, 2130969668, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673,
            2130969674
    };

    public static int[] styleableM6b = {
            2130969698, 2130969701
    };

    /**
     * 24 entries. Nine smaller numbers come first, and positions 9 and 10 hold 2130968707 and
     * 2130968708, which also appear in styleableH9.
     */
    public static int[] styleableN6b = {
            16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108, 16843692, 16844085,
            2130968707, 2130968708, 2130969957, 2130969958, 2130969959, 2130969960, 2130969961, 2130969976, 2130969977,
            2130969978, 2130969979, 2130969981, 2130969982, 2130969983, 2130969984
    };

    /**
     * 42 entries. Position 1, 2130968637, is inserted before the run shared with styleableR0, so
     * those values sit one position later here.
     */
    public static int[] styleableO6b = {
            16842964, 2130968637, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791,
            2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968805, 2130968806, 2130968807, 2130968808,
            2130968832, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968862, 2130968863,
            2130968876, 2130968890, 2130968892, 2130968893, 2130968894, 2130968906, 2130968907, 2130968937, 2130968938,
            2130968939, 2130968940, 2130968941, 2130969148, 2130969428, 2130969638, 2130969678, 2130969810
    };

    /**
     * Two entries, equal in value to styleableI6 but a separate array.
     */
    public static int[] styleableP6 = {
            2130968855, 2130968856
    };

    public static int[] styleableQ6b = {
            2130969166, 2130969429
    };

    /**
     * Three consecutive numbers, from 2130969916 to 2130969918.
     */
    public static int[] styleableR6b = {
            2130969916, 2130969917, 2130969918
    };

    /**
     * Empty, with length 0, so any element access throws.
     */
    public static int[] styleableS6b = {
    };

    /**
     * Starts with 16842931, like styleableB, then three more smaller numbers before the larger
     * ones.
     */
    public static int[] styleableT6b = {
            16842931, 16842964, 16842973, 16843039, 2130968712, 2130968864, 2130969181, 2130969182,
            2130969200, 2130969211, 2130969329, 2130969384, 2130969386, 2130969388, 2130969389, 2130969390, 2130969391,
            2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969407,
            2130969409, 2130969411, 2130969412, 2130969623, 2130969791, 2130969799, 2130969867, 2130969868, 2130969869,
            2130969870, 2130970038
    };

    public static int[] styleableU6b = {
            2130969012, 2130969915
    };

    /**
     * 13 entries, valid positions 0 to 12.
     */
    public static int[] styleableV6b = {
            2130969186, 2130969187, 2130969188, 2130969510, 2130969612, 2130969620, 2130969683,
            2130969691, 2130969703, 2130969771, 2130970039, 2130970040, 2130970041
    };

    public static int[] styleableW6b = {
            16843126, 16843465, 2130969705
    };

    public static int[] styleableX6b = {
            2130969852
    };

    public static int[] styleableY6b = {
            2130968770, 2130968882, 2130968883
    };

    /**
     * Five entries. 2130969473 and 2130970087 also appear in styleableQ0.
     */
    public static int[] styleableC7 = {
            16842972, 16843551, 2130969473, 2130969678, 2130970087
    };

    public static int[] styleableD7 = {
            2130969593
    };

    /**
     * Four entries, identical to styleableB0 as a separate object.
     */
    public static int[] styleableE7 = {
            16843014, 16843015, 16843121, 2130968772
    };

    public static int[] styleableJ7 = {
            16843080
    };

    public static int[] styleableK7 = {
            2130969629, 2130970079
    };

    public static int[] styleableL7 = {
            2130969707, 2130969714
    };

    /**
     * Six smaller numbers, then a larger run that includes part of the 2130968787 sequence found
     * in styleableR0.
     */
    public static int[] styleableM7 = {
            16842948, 16842964, 16842987, 16842993, 16843049, 16843050, 2130968754, 2130968764,
            2130968765, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794,
            2130968795, 2130968796, 2130968805, 2130968806, 2130968807, 2130968808, 2130968832, 2130968862, 2130968863,
            2130968876, 2130968877, 2130968906, 2130968907, 2130968933, 2130968934, 2130969266, 2130969267, 2130969268,
            2130969269, 2130969270, 2130969430, 2130969769, 2130969828, 2130969834
    };

    /**
     * Again the 36 values of styleableR0, held in its own array object.
     */
    public static int[] styleableQ7 = {
            16842964, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792,
            2130968793, 2130968794, 2130968795, 2130968796, 2130968805, 2130968806, 2130968807, 2130968808, 2130968832,
            2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968862, 2130968863, 2130968876,
            2130968890, 2130968892, 2130968893, 2130968894, 2130968906, 2130968907, 2130968937, 2130968938, 2130968939,
            2130968940, 2130968941
    };

    /**
     * Four entries, matching styleableC4 value for value.
     */
    public static int[] styleableA8 = {
            2130968852, 2130968853, 2130968855, 2130968856
    };

    public static int[] styleableF8 = {
            16843173, 16843176
    };

    public static int[] styleableG8 = {
            2130969147, 2130969881
    };

    public static int[] styleableH8 = {
            2130969377
    };

    /**
     * Six entries, the same values as styleableL4. styleableDb differs from them only by
     * 2130968909 inserted at position 4.
     */
    public static int[] styleableI8 = {
            2130968754, 2130968764, 2130968765, 2130968877, 2130968933, 2130968934
    };

    public static int[] styleableJ8 = {
            2130968701
    };

    /**
     * 29 entries. Its seven smaller numbers start with 16842804.
     */
    public static int[] styleableK8 = {
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968632,
            2130968633, 2130968644, 2130968661, 2130968671, 2130969018, 2130969101, 2130969168, 2130969325, 2130969329,
            2130969337, 2130969358, 2130969427, 2130969751, 2130969752, 2130969781, 2130969782, 2130969783, 2130969871,
            2130969880, 2130970076, 2130970088
    };

    public static int[] styleableL8 = {
            2130968769, 2130968848, 2130968860, 2130968868, 2130968897, 2130968905, 2130968930,
            2130968931, 2130968932, 2130968943, 2130968944
    };

    /**
     * Ten entries: 2130969129 to 2130969133, then 2130969135 to 2130969139. Position 5 therefore
     * holds 2130969135.
     */
    public static int[] styleableM8 = {
            2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969135, 2130969136,
            2130969137, 2130969138, 2130969139
    };

    /**
     * Eleven entries. Positions 0 to 6 are the consecutive numbers 2130969117 to 2130969123.
     */
    public static int[] styleableN8 = {
            2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123,
            2130969791, 2130969799, 2130969864, 2130969865
    };

    public static int[] styleableO8 = {
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969327, 2130969328, 2130969417,
            2130969418, 2130969630, 2130969987, 2130969988, 2130969989, 2130969994, 2130969995, 2130969996, 2130970000,
            2130970001, 2130970002, 2130970003, 2130970004, 2130970008, 2130970009, 2130970010, 2130970043, 2130970044,
            2130970045, 2130970050, 2130970051, 2130970052
    };

    /**
     * Three consecutive numbers, from 2130969825 to 2130969827.
     */
    public static int[] styleableP8 = {
            2130969825, 2130969826, 2130969827
    };

    public static int[] styleableQ8 = {
            16843039, 2130968613, 2130968635, 2130968668, 2130968671, 2130968672, 2130969211,
            2130969613, 2130969791, 2130969799
    };

    public static int[] styleableR8 = {
            16842930, 16843126, 16843131, 16843362, 2130969739
    };

    /**
     * Two entries. Its second value, 2130969108, also opens styleableQa.
     */
    public static int[] styleableS8 = {
            16842960, 2130969108
    };

    /**
     * The same six values as styleableH, in the same order.
     */
    public static int[] styleableT8 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static int[] styleableU8 = {
            16843161
    };

    public static int[] styleableV8 = {
            2130969170
    };

    public static int[] styleableW8 = {
            16843044, 16843045, 16843074, 2130969811, 2130969832, 2130969882, 2130969883, 2130969885,
            2130969997, 2130969998, 2130969999, 2130970042, 2130970054, 2130970055
    };

    /**
     * A single entry, equal to the last entry of styleableV6 and of styleableW6.
     */
    public static int[] styleableX8 = {
            2130970077
    };

    public static int[] styleableY8 = {
            16842754, 16842994, 16843087
    };

    /**
     * 29 entries. Most of them fall in the run from 2130969886 to 2130969914, and some numbers in
     * that range are absent.
     */
    public static int[] styleableZ8 = {
            2130968814, 2130968833, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890,
            2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899,
            2130969900, 2130969901, 2130969902, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969909,
            2130969910, 2130969912, 2130969913, 2130969914
    };

    /**
     * 19 entries. Thirteen smaller numbers come before the larger ones.
     */
    public static int[] styleableA9 = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843660, 16843692, 16844165, 2130968816, 2130968817, 2130969307, 2130969317, 2130969919,
            2130969975
    };

    public static int[] styleableH9 = {
            16842901, 16842902, 16842903, 16843087, 16843105, 16843106, 16843107, 16843108, 16843692,
            2130968707, 2130968708, 2130969966, 2130969976, 2130969977
    };

    public static int[] styleableI9 = {
            2130969970
    };

    public static int[] styleableJ9 = {
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968717,
            2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726,
            2130968727, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969149, 2130969150,
            2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969229,
            2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969236, 2130969237, 2130969240, 2130969331,
            2130969332, 2130969333, 2130969334, 2130969340, 2130969341, 2130969342, 2130969343, 2130969719, 2130969720,
            2130969721, 2130969722, 2130969723, 2130969732, 2130969733, 2130969734, 2130969741, 2130969742, 2130969743,
            2130969791, 2130969799, 2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969851,
            2130969877, 2130969878, 2130969879
    };

    public static int[] styleableK9 = {
            2130968911, 2130968928
    };

    /**
     * Same contents as styleableZ. Both have 49 entries, so the same position reads the same
     * number in each.
     */
    public static int[] styleableN9 = {
            16842804, 16842903, 16842904, 16842964, 16843091, 16843101, 16843660, 2130968754,
            2130968758, 2130968759, 2130968760, 2130968761, 2130968764, 2130968765, 2130968787, 2130968788, 2130968789,
            2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968805, 2130968806,
            2130968807, 2130968808, 2130968816, 2130968817, 2130968824, 2130968832, 2130968862, 2130968863, 2130968876,
            2130968890, 2130968892, 2130968893, 2130968894, 2130968906, 2130968907, 2130968933, 2130968934, 2130968936,
            2130968937, 2130968938, 2130968939, 2130968940, 2130968941
    };

    public static int[] styleableLa = {
            16842804, 2130969225, 2130969226
    };

    /**
     * A long array that starts with four smaller numbers. Its values 2130969111 to 2130969116 also
     * appear in styleableA.
     */
    public static int[] styleableMa = {
            16842927, 16842964, 16843072, 16843087, 2130968735, 2130968787, 2130968788, 2130968789,
            2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968805, 2130968806,
            2130968807, 2130968808, 2130968832, 2130968862, 2130968863, 2130968864, 2130968873, 2130968874, 2130968876,
            2130968906, 2130968907, 2130969026, 2130969027, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115,
            2130969116, 2130969530, 2130969532, 2130969614, 2130969623, 2130969685, 2130969686, 2130969739, 2130969872,
            2130969874, 2130969875, 2130970014, 2130970018, 2130970019, 2130970020, 2130970021, 2130970022, 2130970023,
            2130970025, 2130970026
    };

    public static int[] styleableNa = {
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968671,
            2130969808
    };

    /**
     * Twelve entries, eleven of them of the smaller magnitude. Position 11 is 2130970056.
     */
    public static int[] styleableOa = {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130970056
    };

    public static int[] styleablePa = {
            16842960, 2130968650, 2130969104, 2130969105, 2130969206, 2130969429, 2130969675,
            2130969724, 2130969835, 2130970057, 2130970059
    };

    /**
     * Five entries. The last four, 2130969764 to 2130969767, are consecutive.
     */
    public static int[] styleableQa = {
            2130969108, 2130969764, 2130969765, 2130969766, 2130969767
    };

    public static int[] styleableRa = {
            16842752, 16842964, 16842970, 2130968754, 2130968764, 2130968765, 2130968787, 2130968788,
            2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968805,
            2130968806, 2130968807, 2130968808, 2130968832, 2130968862, 2130968863, 2130968876, 2130968890, 2130968892,
            2130968893, 2130968894, 2130968906, 2130968907, 2130968933, 2130968934, 2130968936, 2130968937, 2130968938,
            2130968939, 2130968940, 2130968941, 2130969709, 2130969712, 2130969985
    };

    public static int[] styleableCb = {
            16842964, 2130968671, 2130968672
    };

    /**
     * Seven entries: styleableL4's six values with 2130968909 inserted at position 4. From that
     * position on, its entries sit one place later than the matching ones in styleableL4.
     */
    public static int[] styleableDb = {
            2130968754, 2130968764, 2130968765, 2130968877, 2130968909, 2130968933, 2130968934
    };

    /**
     * A single entry, the same value as styleableA1, in its own array.
     */
    public static int[] styleableEb = {
            16842948
    };

    /**
     * Empty. Its length is 0, and it is distinct from the other empty arrays.
     */
    public static int[] styleableFb = {
    };

    public static int[] styleableGb = {
            16842960, 16842994, 16842995
    };

    /**
     * 14 entries. Like styleablePa, it starts with 16842960 and includes 2130969206, 2130969675,
     * 2130969724 and 2130970057.
     */
    public static int[] styleableHb = {
            16842960, 2130968577, 2130968578, 2130969011, 2130969206, 2130969359, 2130969360,
            2130969675, 2130969680, 2130969702, 2130969724, 2130969790, 2130970057, 2130970083
    };

    /**
     * A single entry, 2130969103, a value that also appears in styleableS0.
     */
    public static int[] styleableIb = {
            2130969103
    };
}
