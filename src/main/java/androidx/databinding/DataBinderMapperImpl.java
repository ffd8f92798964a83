package androidx.databinding;

/**
 * Entry point that DataBindingUtil loads by name. The data-binding compiler would generate it; it
 * hands every lookup to this app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper
{
	DataBinderMapperImpl()
	{
		addMapper(new com.calrenor.egosifeng.DataBinderMapperImpl());
	}
}
