// Stand-in for ConstraintLayout's SolverVariable.
package solver;

public final class Variable {
    public final float[] values = new float[9];
    public final String name;

    public Variable(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
