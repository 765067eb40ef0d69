// Stand-in for ConstraintLayout's PriorityGoalRow.
package solver;

public class VariableRow {}
