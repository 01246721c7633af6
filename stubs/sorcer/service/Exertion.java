package sorcer.service;

/** Stand-in for the SORCER framework's exertion: a task or a job that is run by exerting it. */
public interface Exertion {

	public Exertion exert(Object transaction) throws Exception;
}
