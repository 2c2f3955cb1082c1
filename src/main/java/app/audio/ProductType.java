package app.audio;

/** Product type for in-app purchases. */
public enum ProductType {
  /**
   * Only Myket supports subscriptions, as decided by Store.supports.
   */
  Subscription,
  Consumable
}
