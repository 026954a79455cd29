// Stand-in for Firebase's analytics connector handle (short name q7.b_2).
package q7;

public interface b_2 {
}
