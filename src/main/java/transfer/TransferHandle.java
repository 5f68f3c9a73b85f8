package transfer;

/** A transfer in progress that installFromFile keeps across a suspension. */
public interface TransferHandle {
}
