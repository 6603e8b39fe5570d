package data;

/** Event posted on the "StarContractEvent" key after a contract's star changes; it carries no data. */
public final class StarContractEvent {
}
