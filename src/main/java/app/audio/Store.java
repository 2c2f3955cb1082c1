package app.audio;

/** App store, identified by its code. */
public enum Store {
  Bazaar("bazaar"),
  Myket("myket");

  public final String code;

  Store(String code) {
    this.code = code;
  }

  /** Whether this store supports the given product type. */
  public final boolean supports(ProductType type) {
    // Every store supports consumables; subscriptions are supported only by Myket.
    return type == ProductType.Consumable || this == Myket;
  }
}
