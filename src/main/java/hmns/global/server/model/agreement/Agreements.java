/*
 * Serializable data holder for one agreement entry: a sequence string, a title, content text and a
 * required flag, with plain getters and setters and a readable toString.
 */
package hmns.global.server.model.agreement;

import java.io.Serializable;

public class Agreements implements Serializable
{
    private String seq;
    private String title;
    private String content;
    /**
     * A primitive boolean, so it reads false until setRequired stores another value.
     */
    private boolean isRequired;

    public String getContent()
    {
        return this.content;
    }
    public String getSeq()
    {
        return this.seq;
    }
    public String getTitle()
    {
        return this.title;
    }
    public boolean isRequired()
    {
        return this.isRequired;
    }
    public void setContent(String content)
    {
        this.content = content;
    }
    public void setRequired(boolean required)
    {
        this.isRequired = required;
    }
    public void setSeq(String seq)
    {
        this.seq = seq;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }
    @Override
    public String toString()
    {
        // Each string field is wrapped in single quotes and a null prints as 'null'. For example,
        // seq "3", title "T", content "C" and required true give Agreements{seq='3', title='T',
        // content='C', isRequired=true}.
        return "Agreements{" +
                "seq='" + this.getSeq() + '\'' +
                ", title='" + this.getTitle() + '\'' +
                ", content='" + this.getContent() + '\'' +
                ", isRequired=" + this.isRequired() +
                '}';
    }
}
