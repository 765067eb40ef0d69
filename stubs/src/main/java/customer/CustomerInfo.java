// Stand-in for the purchases SDK's CustomerInfo.
package customer;

public class CustomerInfo {}
