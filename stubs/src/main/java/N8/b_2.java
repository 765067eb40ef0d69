// Stand-in for the purchases SDK's ReceiveCustomerInfoCallback.
package N8;

import customer.CustomerInfo;
import errors.ErrorResult;

public interface b_2 {
    void onReceived(CustomerInfo customerInfo);

    void a(ErrorResult error);
}
