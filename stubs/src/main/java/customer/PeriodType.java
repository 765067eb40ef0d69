// Stand-in for the purchases SDK's PeriodType.
package customer;

public enum PeriodType {
    NORMAL, INTRO, TRIAL
}
