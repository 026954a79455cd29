// Stand-in for the Facebook SDK's HTTP method enum.
package sdk;

public enum HttpMethod { GET, POST, DELETE }
