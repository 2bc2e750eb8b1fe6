/*
 * Mutable holder for three ints, set together by the constructor and individually by the setters,
 * with a getter for each value.
 */
package barrows.bank.task;

public class Triplet {
    public int getSecond() {
        return( second );
    }

    public void setSecond( int i ) {
        second = i;
    }

    public void setFirst( int i ) {
        first = i;
    }

    public int getFirst() {
        return( first );
    }

    public int getThird() {
        return(third);
    }

    public void setThird( int i ) {
        third = i;
    }

    public Triplet( int i1, int i2, int i3 ) {
        first = i1;
        second = i2;
        third = i3;
    }

    private int first;
    private int second;
    private int third;
}
