package sorcer.core.signature;

/** Stand-in for the SORCER framework's net signature: a selector of a service type's provider. */
public class NetSignature {

	public final String selector;

	public final Class<?> serviceType;

	public final String providerName;

	public NetSignature(String selector, Class<?> serviceType,
			String providerName) {
		this.selector = selector;
		this.serviceType = serviceType;
		this.providerName = providerName;
	}

	@Override
	public String toString() {
		return serviceType.getSimpleName() + "." + selector + " of "
				+ (providerName == null ? "any provider" : providerName);
	}
}
