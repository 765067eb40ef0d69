// Stand-in for the purchases SDK's purchase record (a purchased product).
package purchases;

public class ProductPurchase {
    public static final class Product {
        public final String id;

        public Product(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public final Product product;
    public final String orderId;

    public ProductPurchase(Product product, String orderId) {
        this.product = product;
        this.orderId = orderId;
    }

    public Product getProduct() {
        return product;
    }
}
