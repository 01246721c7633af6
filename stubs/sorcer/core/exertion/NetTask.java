/*
 * Takes the first provider that ServiceLoader finds in this process and ignores providerName and
 * the transaction, whereas SORCER's net task finds remote providers through service discovery.
 */
package sorcer.core.exertion;

import java.lang.reflect.Method;
import java.util.ServiceLoader;

import sorcer.core.signature.NetSignature;
import sorcer.service.Context;
import sorcer.service.Exertion;
import sorcer.service.SignatureException;

/**
 * Stand-in for the SORCER framework's net task: exerting it calls the
 * signature's selector with the task's context on a provider of the
 * signature's type, found by java.util.ServiceLoader in this process.
 */
public class NetTask implements Exertion {

	private String name;

	private String description;

	private NetSignature signature;

	private Method method;

	private Context context;

	public NetTask(String name, NetSignature signature)
			throws SignatureException {
		this(name, null, signature);
	}

	public NetTask(String name, String description, NetSignature signature)
			throws SignatureException {
		this.name = name;
		this.description = description;
		this.signature = signature;
		try {
			method = signature.serviceType.getMethod(signature.selector,
					Context.class);
		} catch (NoSuchMethodException e) {
			throw new SignatureException("No such selector: " + signature, e);
		}
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	@Override
	public Exertion exert(Object transaction) throws Exception {
		Object provider = ServiceLoader.load(signature.serviceType).findFirst()
				.orElseThrow(() -> new SignatureException("No provider for "
						+ signature, null));
		Context in = context;
		context = (Context) method.invoke(provider, context);
		in.mapOut();
		return this;
	}

	@Override
	public String toString() {
		return name + (description == null ? "" : " (" + description + ")")
				+ " by " + signature + ", context: " + context;
	}
}
